/*
 * Login strategy that never allows skipping. Before handing off to the verify-code start, it
 * checks the mobile number it gets for the current mode.
 */
package app.model;

import com.p1.mobile.android.app.Act;

public final class NonIntlLoginStrategy extends VerifyCodeLoginStrategy {
    public NonIntlLoginStrategy(Act activity) {
        super(activity);
    }

    @Override
    public final void start(ParamsSource<LoginParams> params) {
        String number = params.get(this.mode).mobileNumber;
        if (number == null) {
            // The exception is only built for reporting and is never thrown. A null number still
            // goes on to super.start.
            NullPointerException e = new NullPointerException("mobileNumber == null in NonIntlLoginStrategy on line 27");
            // Reports only about one in a hundred occurrences.
            if (RandomUtil.randomInt(0, 100) == 0) {
                PutongApp.errorReporter.report(e);
            }
        }
        super.start(params);
    }

    @Override
    public final boolean isSkipAllowed() {
        return false;
    }
}

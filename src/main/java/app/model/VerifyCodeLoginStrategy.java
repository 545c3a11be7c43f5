/*
 * Base login strategy whose start reads the LoginParams for its mode and opens VerifyCodeInputAct
 * with a signin action, the country code and the number.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.accountnew.VerifyCodeInputAct;

public abstract class VerifyCodeLoginStrategy extends VerifyFlowBase<LoginParams> {
    public VerifyCodeLoginStrategy(Act activity) {
        super(activity);
        // Fixes the mode to VERIFYCODE, the key that start later uses to fetch parameters from the
        // source.
        this.mode = VerifyFlowBase.VerifyMethod.VERIFYCODE;
    }

    @Override
    public void start(ParamsSource<LoginParams> params) {
        LoginParams p = params.get(this.mode);
        int region = p.countryCode;
        String number = p.mobileNumber;
        if (number == null) {
            // A null number is reported but does not stop the flow; the intent is still built with
            // it.
            PutongApp.errorReporter.report(new Exception("mobileNumber == null in VerifyCodeLoginStrategy  on line 347"));
        }
        this.activity.startActivity(VerifyCodeInputAct.createIntent(this.activity, CodeAction.signin, region, number));
    }
}

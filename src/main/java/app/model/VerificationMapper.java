/*
 * A shared, stateless Func1 that maps an EventType2 to the result of
 * LiveVerificationAct.isSuccess.
 */
package app.model;

import com.p1.mobile.putong.newui.live.verification.LiveVerificationAct;

public final class VerificationMapper implements Func1 {
    public static final VerificationMapper INSTANCE = new VerificationMapper();

    @Override
    public final Object call(final Object t) {
        return LiveVerificationAct.isSuccess((EventType2)t);
    }
}

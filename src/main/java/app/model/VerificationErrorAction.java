/*
 * An Action1 that casts its argument to Throwable and passes it to
 * LiveVerificationAct.onVerifyError for the given activity.
 */
package app.model;

import com.p1.mobile.putong.newui.live.verification.LiveVerificationAct;

public final class VerificationErrorAction implements Action1 {
    private final LiveVerificationAct activity;

    @Override
    public final void call(final Object t) {
        LiveVerificationAct.onVerifyError(this.activity, (Throwable)t);
    }

    public VerificationErrorAction(final LiveVerificationAct activity) {
        this.activity = activity;
    }
}

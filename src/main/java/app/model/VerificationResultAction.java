/*
 * An Action1 that passes its argument, cast to Boolean, together with the flag fixed at
 * construction, to LiveVerificationAct.onVerifyResult for the given activity. The argument must be
 * a Boolean, or the cast throws.
 */
package app.model;

import com.p1.mobile.putong.newui.live.verification.LiveVerificationAct;

public final class VerificationResultAction implements Action1 {
    private final LiveVerificationAct activity;
    private final boolean did;

    @Override
    public final void call(final Object t) {
        LiveVerificationAct.onVerifyResult(this.activity, this.did, (Boolean)t);
    }

    public VerificationResultAction(final LiveVerificationAct activity, final boolean did) {
        this.activity = activity;
        this.did = did;
    }
}

/*
 * An Action1 that casts each event to EventType2 and passes it with the activity to
 * LiveVerificationAct.release.
 */
package app.model;

import com.p1.mobile.putong.newui.live.verification.LiveVerificationAct;

public final class VerificationStateAction implements Action1 {

    private final LiveVerificationAct activity;

    @Override
    public final void call(final Object t) {
        LiveVerificationAct.release(activity, (EventType2) t);
    }

    public VerificationStateAction(final LiveVerificationAct activity) {
        this.activity = activity;
    }
}

package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;

/**
 * Action1 adapter forwarding to onMainNavigate; the event must be an EventType2 or the cast
 * throws.
 */
public final class ProfileImageResultHandler implements Action1 {
    private final SignUpProfileImageAct activity;

    public ProfileImageResultHandler(SignUpProfileImageAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object event) {
        SignUpProfileImageAct.onMainNavigate(this.activity, (EventType2) event);
    }
}

package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;

/**
 * Action1 adapter forwarding to onVerifyCodeRequested; the event must be an EventType2 or the
 * cast throws.
 */
public final class ProfileImageRefreshHandler implements Action1 {
    private final SignUpProfileImageAct activity;

    public ProfileImageRefreshHandler(SignUpProfileImageAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object event) {
        SignUpProfileImageAct.onVerifyCodeRequested(this.activity, (EventType2) event);
    }
}

package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;

/**
 * Action1 adapter forwarding to onPhoneAuthSkipped; the event must be an EventType2 or the cast
 * throws.
 */
public final class ProfileImageCompleteHandler implements Action1 {
    private final SignUpProfileImageAct activity;

    public ProfileImageCompleteHandler(SignUpProfileImageAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object event) {
        SignUpProfileImageAct.onPhoneAuthSkipped(this.activity, (EventType2) event);
    }
}

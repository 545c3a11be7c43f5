package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;

/**
 * Func1 adapter whose result is whatever shouldVerifyCode returns; the event must be an
 * EventType2.
 */
public final class ProfileImageMapperAlt implements Func1 {
    private final SignUpProfileImageAct activity;

    public ProfileImageMapperAlt(SignUpProfileImageAct activity) {
        this.activity = activity;
    }

    @Override
    public final Object call(Object event) {
        return SignUpProfileImageAct.shouldVerifyCode(this.activity, (EventType2) event);
    }
}

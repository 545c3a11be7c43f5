package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;

/**
 * Stateless Func1, shared as INSTANCE; the event must be an EventType2.
 */
public final class ProfileImageDataMapper implements Func1 {
    public static final ProfileImageDataMapper INSTANCE = new ProfileImageDataMapper();

    @Override
    public final Object call(Object event) {
        return SignUpProfileImageAct.isPhoneAuth((EventType2) event);
    }
}

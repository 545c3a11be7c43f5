package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

/**
 * Stateless shared instance that forwards every error to NewProfileFrag.handleProfileError.
 */
public final class ProfileErrorHandler implements ValueAction {
    public static final ProfileErrorHandler INSTANCE = new ProfileErrorHandler();

    @Override
    public final void call(Object throwable) {
        NewProfileFrag.handleProfileError((Throwable)throwable);
    }
}

package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Run when no state is restored; nothing is to be done then.
 */
public final class ProfileEditRestoreFallback implements VoidCallback2 {

    public static final ProfileEditRestoreFallback instance = new ProfileEditRestoreFallback();

    @Override
    public final void call() {
        ProfileEditFrag.noOp();
    }
}

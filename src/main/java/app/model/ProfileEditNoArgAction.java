/*
 * Stateless VoidCallback2 whose call invokes the static ProfileEditFrag.onStartLoad with no
 * arguments. The shared instance is created once, when the class is loaded.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditNoArgAction implements VoidCallback2 {
    public static final ProfileEditNoArgAction instance;

    static {
        instance = new ProfileEditNoArgAction();
    }

    public ProfileEditNoArgAction() {
    }

    @Override
    public final void call() {
        ProfileEditFrag.onStartLoad();
    }
}

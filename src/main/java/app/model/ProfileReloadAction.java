/*
 * A no-argument VoidCallback2 that calls ProfileFrag.resetPhotos on the fragment captured at
 * construction.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileReloadAction implements VoidCallback2 {
    private final ProfileFrag fragment;

    public ProfileReloadAction(ProfileFrag profileFrag) {
        this.fragment = profileFrag;
    }

    @Override
    public final void call() {
        ProfileFrag.resetPhotos(this.fragment);
    }
}

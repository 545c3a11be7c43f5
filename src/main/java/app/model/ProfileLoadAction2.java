/*
 * A no-argument VoidCallback2 that calls ProfileFrag.showMajorEditor on the fragment captured at
 * construction.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileLoadAction2 implements VoidCallback2 {
    private final ProfileFrag fragment;

    public ProfileLoadAction2(ProfileFrag profileFrag) {
        this.fragment = profileFrag;
    }

    @Override
    public final void call() {
        ProfileFrag.showMajorEditor(this.fragment);
    }
}

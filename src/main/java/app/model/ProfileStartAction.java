/*
 * A no-argument VoidCallback2 that calls ProfileFrag.startProfileAction on the fragment captured
 * at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileStartAction implements VoidCallback2 {
    private final ProfileFrag fragment;

    public ProfileStartAction(ProfileFrag profileFrag) {
        this.fragment = profileFrag;
    }

    @Override
    public final void call() {
        ProfileFrag.startProfileAction(this.fragment);
    }
}

/*
 * A no-argument VoidCallback2 that calls ProfileFrag.showIndustryPicker on the fragment captured
 * at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileRefreshAction3 implements VoidCallback2 {
    private final ProfileFrag fragment;

    public ProfileRefreshAction3(ProfileFrag profileFrag) {
        this.fragment = profileFrag;
    }

    @Override
    public final void call() {
        ProfileFrag.showIndustryPicker(this.fragment);
    }
}

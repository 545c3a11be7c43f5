/*
 * A no-argument VoidCallback2 that calls ProfileFrag.showSchoolEditor on the fragment captured at
 * construction.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileResumeAction implements VoidCallback2 {
    private final ProfileFrag fragment;

    public ProfileResumeAction(ProfileFrag profileFrag) {
        this.fragment = profileFrag;
    }

    @Override
    public final void call() {
        ProfileFrag.showSchoolEditor(this.fragment);
    }
}

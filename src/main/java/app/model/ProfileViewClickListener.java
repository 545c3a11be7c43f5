/*
 * On click, calls ProfileFrag.openPersonalDetails with the fragment captured at construction and
 * the clicked view.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileViewClickListener implements View.OnClickListener {
    private final ProfileFrag fragment;

    public ProfileViewClickListener(ProfileFrag profileFrag) {
        this.fragment = profileFrag;
    }

    public final void onClick(View view) {
        ProfileFrag.openPersonalDetails(this.fragment, view);
    }
}

/*
 * On click, calls ProfileFrag.onReloadClick with the fragment captured at construction and the
 * clicked view.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileTapListener implements View.OnClickListener {
    private final ProfileFrag fragment;

    public ProfileTapListener(ProfileFrag profileFrag) {
        this.fragment = profileFrag;
    }

    public final void onClick(View view) {
        ProfileFrag.onReloadClick(this.fragment, view);
    }
}

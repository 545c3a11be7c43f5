/*
 * Click listener that holds a DialogKeyController rather than a fragment. It passes that
 * controller, with the clicked view, to the static ProfileFrag.onProfileDataClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileDataClickListener implements View.OnClickListener {
    private final DialogKeyController profileData;

    public ProfileDataClickListener(DialogKeyController profileData) {
        this.profileData = profileData;
    }

    @Override
    public final void onClick(View view) {
        ProfileFrag.onProfileDataClick(profileData, view);
    }
}

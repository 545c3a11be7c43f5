/*
 * Click listener that captures a fragment, a DialogKeyController and a TrackingEvent. Every click
 * forwards all three, plus the clicked view, to ProfileFrag.onProfileStateClick, so the same
 * controller and event objects are reused across clicks.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileStateClickListener implements View.OnClickListener {
    private final ProfileFrag fragment;
    private final DialogKeyController profileData;
    private final TrackingEvent profileState;

    public ProfileStateClickListener(ProfileFrag fragment, DialogKeyController profileData, TrackingEvent profileState) {
        this.fragment = fragment;
        this.profileData = profileData;
        this.profileState = profileState;
    }

    @Override
    public final void onClick(View view) {
        ProfileFrag.onProfileStateClick(fragment, profileData, profileState, view);
    }
}

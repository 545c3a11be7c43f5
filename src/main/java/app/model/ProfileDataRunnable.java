/*
 * Runnable carrying two captured values, a fragment and a DialogKeyController. When it runs, it
 * passes both in that order to ProfileFrag.onProfileDataRun.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileDataRunnable implements Runnable {
    private final ProfileFrag fragment;
    private final DialogKeyController profileData;

    public ProfileDataRunnable(ProfileFrag fragment, DialogKeyController profileData) {
        this.fragment = fragment;
        this.profileData = profileData;
    }

    @Override
    public final void run() {
        ProfileFrag.onProfileDataRun(fragment, profileData);
    }
}

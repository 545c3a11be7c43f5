/*
 * Runnable that calls ProfileFrag.loadProfileData with the DialogKeyController captured at
 * construction when it runs; it holds no fragment reference.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileDataTask implements Runnable {
    private final DialogKeyController profileData;

    public ProfileDataTask(DialogKeyController profileData) {
        this.profileData = profileData;
    }

    @Override
    public final void run() {
        ProfileFrag.loadProfileData(profileData);
    }
}

/*
 * Runnable that calls ProfileFrag.submitProfileUpdate on the fragment supplied to its constructor
 * each time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileSyncRunnable implements Runnable {
    private final ProfileFrag fragment;

    public ProfileSyncRunnable(ProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ProfileFrag.submitProfileUpdate(fragment);
    }
}

/*
 * Runnable that calls ProfileFrag.clearDescription on the fragment supplied to its constructor
 * each time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileUpdateRunnable implements Runnable {
    private final ProfileFrag fragment;

    public ProfileUpdateRunnable(ProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ProfileFrag.clearDescription(fragment);
    }
}

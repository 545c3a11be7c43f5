/*
 * Runnable that calls ProfileFrag.clearVerifiedText on the fragment supplied to its constructor
 * each time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileReloadRunnable implements Runnable {
    private final ProfileFrag fragment;

    public ProfileReloadRunnable(ProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ProfileFrag.clearVerifiedText(fragment);
    }
}

/*
 * Runnable that calls ProfileFrag.startProfile on the fragment captured at construction whenever
 * it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileStartTask implements Runnable {
    private final ProfileFrag fragment;

    public ProfileStartTask(ProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ProfileFrag.startProfile(fragment);
    }
}

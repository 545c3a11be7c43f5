/*
 * Runnable that calls ProfileFrag.reloadProfile on the fragment supplied to its constructor each
 * time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileRefreshTask3 implements Runnable {
    private final ProfileFrag fragment;

    public ProfileRefreshTask3(ProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ProfileFrag.reloadProfile(fragment);
    }
}

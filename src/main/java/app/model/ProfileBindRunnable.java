/*
 * Runnable that calls ProfileFrag.showMap on the fragment given to its constructor each time run
 * is invoked.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileBindRunnable implements Runnable {
    private final ProfileFrag fragment;

    public ProfileBindRunnable(ProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ProfileFrag.showMap(fragment);
    }
}

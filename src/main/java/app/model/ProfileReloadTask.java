/*
 * Runnable that calls ProfileFrag.reloadAll on the fragment captured at construction whenever it
 * runs.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileReloadTask implements Runnable {
    private final ProfileFrag fragment;

    public ProfileReloadTask(ProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ProfileFrag.reloadAll(fragment);
    }
}

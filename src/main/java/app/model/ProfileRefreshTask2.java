/*
 * Runnable that calls ProfileFrag.maybeShowGuide on the fragment held since construction each time
 * it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileRefreshTask2 implements Runnable {
    private final ProfileFrag profile;

    public ProfileRefreshTask2(ProfileFrag profile) {
        this.profile = profile;
    }

    @Override
    public final void run() {
        ProfileFrag.maybeShowGuide(this.profile);
    }
}

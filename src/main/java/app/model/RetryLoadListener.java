package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Loads the profile again after a failed load.
 */
public final class RetryLoadListener implements Runnable {

    private final ProfileFrag frag;

    public RetryLoadListener(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        ProfileFrag.refreshProfile(frag);
    }
}

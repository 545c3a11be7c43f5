package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Refreshes the profile once the posted delay has passed.
 */
public final class DelayedProfileTask implements Runnable {

    private final ProfileFrag frag;

    public DelayedProfileTask(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        ProfileFrag.refreshProfile(frag);
    }
}

package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Starts the current video after the delay of the delayed-play switches.
 */
public final class DelayedPlayRunnable implements Runnable {

    private final ProfileFrag frag;

    public DelayedPlayRunnable(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        ProfileFrag.playCurrentMedia(frag);
    }
}

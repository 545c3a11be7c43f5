package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Removes the overlay on the first show.
 */
public final class ProfileRemoveOverlayRunnable implements Runnable {

    private final ProfileFrag frag;

    public ProfileRemoveOverlayRunnable(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        ProfileFrag.removeOverlay(frag);
    }
}

package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Plays the swipe hint on the second show.
 */
public final class ProfileSwipeHintRunnable implements Runnable {

    private final ProfileFrag frag;

    public ProfileSwipeHintRunnable(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        ProfileFrag.playSwipeHint(frag);
    }
}

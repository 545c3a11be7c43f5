package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Clears the work area of the edited profile.
 */
public final class WorkAreaCleared implements Runnable {

    private final ProfileFrag frag;

    public WorkAreaCleared(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        ProfileFrag.clearWorkArea(frag);
    }
}

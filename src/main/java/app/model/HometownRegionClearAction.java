package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Clears the hometown.
 */
public final class HometownRegionClearAction implements Runnable {

    private final ProfileFrag frag;
    private final DialogKeyController c;

    public HometownRegionClearAction(ProfileFrag frag, DialogKeyController c) {
        this.frag = frag;
        this.c = c;
    }

    @Override
    public final void run() {
        ProfileFrag.clearAndRefresh(frag, c);
    }
}

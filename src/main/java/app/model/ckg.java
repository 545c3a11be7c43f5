package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Clears the hometown.
 */
public final class ckg implements Runnable {

    private final ProfileFrag frag;
    private final DialogKeyController c;

    public ckg(ProfileFrag frag, DialogKeyController c) {
        this.frag = frag;
        this.c = c;
    }

    @Override
    public final void run() {
        ProfileFrag.clearAndRefresh(frag, c);
    }
}

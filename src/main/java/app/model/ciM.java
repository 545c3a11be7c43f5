package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Starts the verification.
 */
public final class ciM implements Runnable {

    private final ProfileFrag frag;

    public ciM(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        ProfileFrag.onVerifyAction(frag);
    }
}

package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the avatar verification.
 */
public final class StartVerificationListener implements Runnable {

    private final ProfileFrag frag;

    public StartVerificationListener(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        ProfileFrag.openVerificationFromAvatar(frag);
    }
}

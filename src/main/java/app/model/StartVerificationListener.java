package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the avatar verification.
 */
public final class StartVerificationListener implements Runnable, VoidCallback2 {

    private final ProfileFrag frag;

    public StartVerificationListener(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        ProfileFrag.openVerificationFromAvatar(frag);
    }

    /** The dialog's button runs it as a callback. */
    @Override
    public final void call() {
        run();
    }
}

package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Starts the verification.
 */
public final class ProfileVerifyNowRunnable implements Runnable {

    private final ProfileFrag frag;

    public ProfileVerifyNowRunnable(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        ProfileFrag.onVerifyAction(frag);
    }
}

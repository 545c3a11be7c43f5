package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Runs the verify action of the profile.
 */
public final class VerifyAction implements LoadCallback {

    private final ProfileFrag frag;

    public VerifyAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        ProfileFrag.onVerifyAction(frag);
    }
}

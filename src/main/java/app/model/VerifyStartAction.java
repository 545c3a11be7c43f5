package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Starts verification from the verify banner.
 */
public final class VerifyStartAction implements LoadCallback {

    private final ProfileFrag frag;

    public VerifyStartAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        ProfileFrag.openVerificationFromBadge(frag);
    }
}

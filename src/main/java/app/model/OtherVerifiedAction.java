package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens verification from the verified banner of another user.
 */
public final class OtherVerifiedAction implements LoadCallback {

    private final ProfileFrag frag;

    public OtherVerifiedAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        ProfileFrag.openVerificationFromHeader(frag);
    }
}

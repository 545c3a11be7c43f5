package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Starts verification from the old verify banner.
 */
public final class LegacyVerifyStartAction implements LoadCallback {

    private final ProfileFrag frag;

    public LegacyVerifyStartAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        ProfileFrag.openVerificationFromAvatar(frag);
    }
}

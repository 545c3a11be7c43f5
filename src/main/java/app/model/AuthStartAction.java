package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Starts the real-person auth.
 */
public final class AuthStartAction implements LoadCallback {

    private final ProfileFrag frag;

    public AuthStartAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        ProfileFrag.onVerificationIconClick(frag);
    }
}

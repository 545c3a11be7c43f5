package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Retries the real-person auth.
 */
public final class AuthRetryAction implements LoadCallback {

    private final ProfileFrag frag;

    public AuthRetryAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        ProfileFrag.onVerificationBannerClick(frag);
    }
}

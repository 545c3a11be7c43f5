package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the verification page from the pending banner.
 */
public final class VerifyPendingAction implements LoadCallback {

    private final ProfileFrag frag;

    public VerifyPendingAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        ProfileFrag.onVerificationBannerClick(frag);
    }
}

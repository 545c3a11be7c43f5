package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens verification from the old auth tip of another user.
 */
public final class LegacyOtherAuthAction implements LoadCallback {

    private final ProfileFrag frag;

    public LegacyOtherAuthAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        ProfileFrag.onVerificationBannerClick2(frag);
    }
}

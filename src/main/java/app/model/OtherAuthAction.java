package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens verification from another user's auth tip.
 */
public final class OtherAuthAction implements LoadCallback {

    private final ProfileFrag frag;

    public OtherAuthAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        ProfileFrag.openVerificationFromMenu(frag);
    }
}

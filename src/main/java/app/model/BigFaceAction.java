package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Debug menu: shows the alert about an unfit avatar.
 */
public final class BigFaceAction implements LoadCallback {

    private final ProfileFrag frag;

    public BigFaceAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        ProfileFrag.openUglyAlert(frag);
    }

    @Override
    public final void run() {
        call();
    }
}

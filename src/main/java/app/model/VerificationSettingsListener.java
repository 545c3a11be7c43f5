package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the verification settings from the verified avatar's explanation.
 */
public final class VerificationSettingsListener implements VoidCallback2 {

    private final ProfileFrag frag;

    public VerificationSettingsListener(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        ProfileFrag.openVerificationFromMenu(frag);
    }
}

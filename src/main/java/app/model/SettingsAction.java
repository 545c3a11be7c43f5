package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the settings from the profile.
 */
public final class SettingsAction implements LoadCallback {

    private final ProfileFrag frag;

    public SettingsAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        ProfileFrag.openSettings(frag);
    }
}

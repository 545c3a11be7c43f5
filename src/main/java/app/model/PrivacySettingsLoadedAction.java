package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Receives the loaded privacy settings.
 */
public final class PrivacySettingsLoadedAction implements Action1 {
    private final SettingsFrag frag;

    public PrivacySettingsLoadedAction(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object argument) {
        SettingsFrag.onPrivacySettingsLoaded(frag, (PrivacySettings) argument);
    }
}

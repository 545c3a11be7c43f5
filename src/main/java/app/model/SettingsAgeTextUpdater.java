package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Refreshes the age label.
 */
public final class SettingsAgeTextUpdater implements Runnable {
    private final SettingsFrag frag;

    public SettingsAgeTextUpdater(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        SettingsFrag.updateAgeText(frag);
    }
}

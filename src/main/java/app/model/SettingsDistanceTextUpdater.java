package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Refreshes the distance label.
 */
public final class SettingsDistanceTextUpdater implements Runnable {
    private final SettingsFrag frag;

    public SettingsDistanceTextUpdater(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        SettingsFrag.updateDistanceText(frag);
    }
}

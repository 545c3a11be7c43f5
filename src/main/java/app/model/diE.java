package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Refreshes the distance label.
 */
public final class diE implements Runnable {
    private final SettingsFrag frag;

    public diE(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        SettingsFrag.updateDistanceText(frag);
    }
}

package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Posted once after the settings view's first layout; shows the student guide when its row is visible.
 */
public final class SettingsFragLayoutTask implements Runnable {
    private final SettingsFrag frag;

    public SettingsFragLayoutTask(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        SettingsFrag.onFirstLayout(frag);
    }
}

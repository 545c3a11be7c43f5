package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Runs once the privilege check for hiding the location passes.
 */
public final class HideLocationToggleRunnable implements Runnable {
    private final SettingsFrag frag;

    public HideLocationToggleRunnable(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        SettingsFrag.toggleHideLocation(frag);
    }
}

package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Runs once the privilege check for hiding the active time passes.
 */
public final class HideActiveTimeToggleRunnable implements Runnable {
    private final SettingsFrag frag;

    public HideActiveTimeToggleRunnable(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        SettingsFrag.toggleHideActiveTime(frag);
    }
}

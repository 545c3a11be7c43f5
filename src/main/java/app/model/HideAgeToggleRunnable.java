package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Runs once the privilege check for hiding the age passes.
 */
public final class HideAgeToggleRunnable implements Runnable {
    private final SettingsFrag frag;

    public HideAgeToggleRunnable(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        SettingsFrag.toggleHideAge(frag);
    }
}

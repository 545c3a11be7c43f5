package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFragOld;

/**
 * Confirmed action of the sign-out dialog: signs the user out.
 */
public final class SettingsFragOldConfirmListener implements Runnable {
    private final SettingsFragOld frag;

    public SettingsFragOldConfirmListener(SettingsFragOld frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        SettingsFragOld.signout(frag);
    }
}

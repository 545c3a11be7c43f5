package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Confirmed action of the "see only" dialog.
 */
public final class dhl implements Runnable {
    private final SettingsFrag frag;

    public dhl(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        SettingsFrag.toggleSeeOnly(frag);
    }
}

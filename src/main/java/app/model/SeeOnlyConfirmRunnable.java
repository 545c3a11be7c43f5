package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Confirmed action of the "see only" dialog.
 */
public final class SeeOnlyConfirmRunnable implements Runnable {
    private final SettingsFrag frag;

    public SeeOnlyConfirmRunnable(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        SettingsFrag.toggleSeeOnly(frag);
    }
}

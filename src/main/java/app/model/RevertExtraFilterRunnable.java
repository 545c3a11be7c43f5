package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Reverts the extra filter switch when the change cannot be applied.
 */
public final class RevertExtraFilterRunnable implements Runnable {
    private final SettingsFrag frag;

    public RevertExtraFilterRunnable(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        SettingsFrag.toggleExtraFilter(frag);
    }
}

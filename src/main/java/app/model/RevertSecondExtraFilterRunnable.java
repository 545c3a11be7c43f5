package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Reverts the second extra filter switch when the change cannot be applied.
 */
public final class RevertSecondExtraFilterRunnable implements Runnable {
    private final SettingsFrag frag;

    public RevertSecondExtraFilterRunnable(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        SettingsFrag.toggleSecondExtraFilter(frag);
    }
}

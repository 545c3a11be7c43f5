package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Writes the extra filter switch into the match filter.
 */
public final class ApplyExtraFilterRunnable implements Runnable {
    private final SettingsFrag frag;

    public ApplyExtraFilterRunnable(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        SettingsFrag.applyExtraFilter(frag);
    }
}

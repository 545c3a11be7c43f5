package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Writes the second extra filter switch into the match filter.
 */
public final class ApplySecondExtraFilterRunnable implements Runnable {
    private final SettingsFrag frag;

    public ApplySecondExtraFilterRunnable(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        SettingsFrag.applySecondExtraFilter(frag);
    }
}

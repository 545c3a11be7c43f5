package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Runs when the region picker is clicked; clears the region badge.
 */
public final class RegionBadgeClearRunnable implements Runnable {
    private final SettingsFrag frag;

    public RegionBadgeClearRunnable(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        SettingsFrag.clearRegionBadge(frag);
    }
}

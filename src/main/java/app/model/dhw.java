package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Writes the VIP-only switch into the match filter.
 */
public final class dhw implements Runnable {
    private final SettingsFrag frag;

    public dhw(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        SettingsFrag.applyVipOnly(frag);
    }
}

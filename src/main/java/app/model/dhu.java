package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Reverts the VIP-only switch when the change cannot be applied.
 */
public final class dhu implements Runnable {
    private final SettingsFrag frag;

    public dhu(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        SettingsFrag.toggleVipOnly(frag);
    }
}

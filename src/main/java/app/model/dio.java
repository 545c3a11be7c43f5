package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Follows a reverted filter switch when only the membership has expired: opens the VIP page.
 */
public final class dio implements Runnable {
    private final SettingsFrag frag;

    public dio(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        GuideLauncher.openVip(frag.getPutongAct(), PickCardFactory.PurchaseType.TYPE_GET_VIP, null, false, null);
    }
}

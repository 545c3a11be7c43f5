package app.model;

import com.p1.mobile.putong.ui.vip.NearbyUsersAct;

/**
 * Rechecks the quota when the vip dialog closes. The dialog hands
 * nothing back; the page reads the quota itself.
 */
public final class NearbyVipDialogCallback implements VoidCallback2 {
    private final NearbyUsersAct page;

    public NearbyVipDialogCallback(NearbyUsersAct page) {
        this.page = page;
    }

    @Override
    public final void call() {
        NearbyUsersAct.onVipDialogResult(page, null, page, null);
    }
}

package app.model;

import com.p1.mobile.putong.ui.vip.NearbyUsersAct;

/**
 * Rechecks the quota when the super like dialog closes. The dialog hands
 * nothing back; the page reads the quota itself.
 */
public final class NearbySuperLikeDialogCallback implements VoidCallback2 {
    private final NearbyUsersAct page;

    public NearbySuperLikeDialogCallback(NearbyUsersAct page) {
        this.page = page;
    }

    @Override
    public final void call() {
        NearbyUsersAct.onSuperLikeDialogResult(page, null, page, null);
    }
}

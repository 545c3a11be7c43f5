package app.model;

import com.p1.mobile.putong.ui.vip.NearbyUsersAct;

/**
 * Shows the free super like tip over the first user card.
 */
public final class NearbySuperLikeTipAction implements Runnable {
    private final NearbyUsersAct page;

    public NearbySuperLikeTipAction(NearbyUsersAct page) {
        this.page = page;
    }

    @Override
    public final void run() {
        NearbyUsersAct.showSuperLikeTip(page);
    }
}

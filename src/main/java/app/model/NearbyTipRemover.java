package app.model;

import com.p1.mobile.putong.ui.vip.NearbyUsersAct;

/**
 * Takes the shown tip off the nearby page.
 */
public final class NearbyTipRemover implements Runnable {
    private final NearbyUsersAct page;

    public NearbyTipRemover(NearbyUsersAct page) {
        this.page = page;
    }

    @Override
    public final void run() {
        NearbyUsersAct.removeTip(page);
    }
}

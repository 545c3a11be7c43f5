package app.model;

import com.p1.mobile.putong.ui.vip.NearbyUsersAct;

/**
 * Shows each pair of user list and lock state on the page. The value must be a Pair3.
 */
public final class NearbyUsersDataAction implements Action1 {
    private final NearbyUsersAct page;

    public NearbyUsersDataAction(NearbyUsersAct page) {
        this.page = page;
    }

    @Override
    public final void call(Object result) {
        NearbyUsersAct.onDataLoaded(page, (Pair3) result);
    }
}

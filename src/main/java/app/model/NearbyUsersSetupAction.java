package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.vip.NearbyUsersAct;

/**
 * Sets up the nearby page once it is created; the argument is the saved state.
 */
public final class NearbyUsersSetupAction implements Action1 {
    private final NearbyUsersAct page;

    public NearbyUsersSetupAction(NearbyUsersAct page) {
        this.page = page;
    }

    @Override
    public final void call(Object savedState) {
        NearbyUsersAct.setupPage(page, (Bundle) savedState);
    }
}

package app.model;

import com.p1.mobile.putong.ui.vip.NearbyUsersAct;

/**
 * Clears the new marks of the nearby users when the page is destroyed.
 */
public final class NearbyUsersCleanupAction implements VoidCallback2 {
    public static final NearbyUsersCleanupAction INSTANCE = new NearbyUsersCleanupAction();

    @Override
    public final void call() {
        NearbyUsersAct.clearNewMarks();
    }
}

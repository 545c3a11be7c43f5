package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.vip.NearbyUsersAct;

/**
 * Opens the list of users nearby.
 */
public final class NearbyLauncher {
    private NearbyLauncher() {
    }

    public static void open(Act act) {
        act.startActivity(NearbyUsersAct.createIntent(act));
    }
}

/*
 * Runnable that, when run, calls LocationAccessAct.trySetLocation with the Act captured at
 * construction.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.main.LocationAccessAct;

public final class LocationAccessRunnable
        implements Runnable {
    private final Act act;

    public LocationAccessRunnable(Act act1) {
        act = act1;
    }

    @Override
    public final void run() {
        LocationAccessAct.trySetLocation(act);
    }
}

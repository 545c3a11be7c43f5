package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Debug: the location access screen.
 */
public final class LocationAccessAction implements dWz {
    private final MainBaseAct act;

    public LocationAccessAction(MainBaseAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MainBaseAct.delayedShowLocation(act);
    }
}

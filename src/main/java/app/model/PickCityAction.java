package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Debug: picks a city on the map.
 */
public final class PickCityAction implements dWz {
    private final MainBaseAct act;

    public PickCityAction(MainBaseAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MainBaseAct.openGoogleMap(act);
    }
}

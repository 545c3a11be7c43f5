package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesInfoAct;

import java.util.List;

/**
 * Hands the loaded places info list to PlacesInfoAct.onInfoLoaded.
 */
public final class PlacesInfoLoadedAction implements Action1 {
    private final PlacesInfoAct act;

    public PlacesInfoLoadedAction(PlacesInfoAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object list) {
        PlacesInfoAct.onInfoLoaded(act, (List) list);
    }
}

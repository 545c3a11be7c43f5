package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;
import com.p1.mobile.putong.ui.main.MainBaseAct;

public final class PlacesEventHandler implements dWB {
    private final PlacesFrag places;

    public PlacesEventHandler(PlacesFrag places) {
        this.places = places;
    }

    @Override
    public final void call(Object o) {
        // Only MainBaseAct.MainTab values are accepted; anything else fails the cast with
        // ClassCastException.
        PlacesFrag.onMainEvent(this.places, (MainBaseAct.MainTab) o);
    }
}

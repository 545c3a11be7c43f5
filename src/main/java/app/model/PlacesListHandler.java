/*
 * dWB callback that passes the received value, cast to a raw List, together with its fragment to
 * PlacesFrag.handleList.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;

import java.util.List;

public final class PlacesListHandler implements dWB {
    private final PlacesFrag places;

    public PlacesListHandler(PlacesFrag places) {
        this.places = places;
    }

    @Override
    public final void call(Object o) {
        PlacesFrag.handleList(this.places, (List) o);
    }
}

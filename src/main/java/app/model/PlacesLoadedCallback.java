/*
 * Callback that keeps a fragment and an Estate. On a result, it casts it to a raw List and passes
 * all three to PlacesFrag's static onPlacesLoaded.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;

import java.util.List;

public final class PlacesLoadedCallback implements Callback {
    public PlacesLoadedCallback(PlacesFrag fragment, Estate places) {
        this.fragment = fragment;
        this.places = places;
    }

    private final PlacesFrag fragment;
    private final Estate places;

    @Override
    public final void call(Object result) {
        PlacesFrag.onPlacesLoaded(fragment, places, (List) result);
    }

}

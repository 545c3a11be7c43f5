/*
 * Callback holding a fragment that casts its result to a raw List and passes both to PlacesFrag's
 * static onPlacesRefreshed.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;

import java.util.List;

public final class PlacesRefreshCallback implements Callback {
    public PlacesRefreshCallback(PlacesFrag fragment) {
        this.fragment = fragment;
    }

    private final PlacesFrag fragment;

    @Override
    public final void call(Object result) {
        PlacesFrag.onPlacesRefreshed(fragment, (List) result);
    }
}

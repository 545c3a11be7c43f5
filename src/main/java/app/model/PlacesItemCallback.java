/*
 * Callback bound to a fragment and an Estate. It casts the result to ErrorResponse and passes all
 * three to PlacesFrag's static onPlaceItemResult.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;

public final class PlacesItemCallback implements Callback {
    private final PlacesFrag fragment;
    private final Estate places;

    public PlacesItemCallback(PlacesFrag fragment, Estate places) {
        this.fragment = fragment;
        this.places = places;
    }

    @Override
    public final void call(Object result) {
        PlacesFrag.onPlaceItemResult(fragment, places, (ErrorResponse) result);
    }
}

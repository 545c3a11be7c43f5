/*
 * dWE supplier whose call takes no argument and returns whatever PlacesFrag.supplyValue gives for
 * its fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;

public final class PlacesValueSupplier implements dWE {
    private final PlacesFrag places;

    public PlacesValueSupplier(PlacesFrag places) {
        this.places = places;
    }

    @Override
    public final Object call() {
        return PlacesFrag.supplyValue(this.places);
    }
}

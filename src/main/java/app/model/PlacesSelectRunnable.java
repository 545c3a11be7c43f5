/*
 * Runnable that calls PlacesFrag.selectPlace with its fragment and the Estate captured at
 * construction, whenever it is run.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;

public final class PlacesSelectRunnable implements Runnable {
    private final PlacesFrag places;
    private final Estate place;

    public PlacesSelectRunnable(PlacesFrag places, Estate place) {
        this.places = places;
        this.place = place;
    }

    @Override
    public final void run() {
        PlacesFrag.selectPlace(this.places, this.place);
    }
}

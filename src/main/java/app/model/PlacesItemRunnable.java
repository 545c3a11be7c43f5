/*
 * Runnable that calls PlacesFrag.handlePlaceItem with the fragment, Estate and index captured when
 * it was built. These values do not change after construction.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;

public final class PlacesItemRunnable implements Runnable {
    private final PlacesFrag places;
    private final Estate place;
    private final int index;

    public PlacesItemRunnable(PlacesFrag places, Estate place, int index) {
        this.places = places;
        this.place = place;
        this.index = index;
    }

    @Override
    public final void run() {
        PlacesFrag.handlePlaceItem(this.places, this.place, this.index);
    }
}

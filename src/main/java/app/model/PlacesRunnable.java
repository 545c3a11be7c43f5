/*
 * dWz action that, when called, runs PlacesFrag.runAction for the fragment it was built with.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;

public final class PlacesRunnable implements dWz {
    private final PlacesFrag places;

    public PlacesRunnable(PlacesFrag places) {
        this.places = places;
    }

    @Override
    public final void call() {
        PlacesFrag.runAction(this.places);
    }
}

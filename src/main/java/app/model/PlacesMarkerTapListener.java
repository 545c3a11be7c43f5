/*
 * View click listener that passes its fragment, the Estate captured at construction and the
 * clicked view to PlacesFrag.onPlaceClick, so each instance is tied to one place.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;

public final class PlacesMarkerTapListener implements View.OnClickListener {
    private final PlacesFrag places;
    private final Estate place;

    public PlacesMarkerTapListener(PlacesFrag places, Estate place) {
        this.places = places;
        this.place = place;
    }

    @Override
    public final void onClick(View view) {
        PlacesFrag.onPlaceClick(this.places, this.place, view);
    }
}

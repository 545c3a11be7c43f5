/*
 * Click listener that passes its fragment and the clicked view to PlacesFrag.handleViewClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;

public final class PlacesViewClickListener implements View.OnClickListener {
    private final PlacesFrag places;

    public PlacesViewClickListener(PlacesFrag places) {
        this.places = places;
    }

    @Override
    public final void onClick(View view) {
        PlacesFrag.handleViewClick(this.places, view);
    }
}

/*
 * Click listener that forwards its fragment and the clicked view to PlacesFrag.handleItemClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;

public final class PlacesItemClickListener implements View.OnClickListener {
    private final PlacesFrag places;

    public PlacesItemClickListener(PlacesFrag places) {
        this.places = places;
    }

    @Override
    public final void onClick(View view) {
        PlacesFrag.handleItemClick(this.places, view);
    }
}

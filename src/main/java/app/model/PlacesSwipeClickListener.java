/*
 * Click listener that passes its fragment and the clicked view to PlacesFrag.handleSwipeClick; it
 * holds no other state.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;

public final class PlacesSwipeClickListener implements View.OnClickListener {
    private final PlacesFrag places;

    public PlacesSwipeClickListener(PlacesFrag places) {
        this.places = places;
    }

    @Override
    public final void onClick(View view) {
        PlacesFrag.handleSwipeClick(this.places, view);
    }
}

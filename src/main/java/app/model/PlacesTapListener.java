/*
 * Click listener that forwards its fragment and the clicked view to PlacesFrag.handleTap.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;

public final class PlacesTapListener implements View.OnClickListener {
    private final PlacesFrag places;

    public PlacesTapListener(PlacesFrag places) {
        this.places = places;
    }

    @Override
    public final void onClick(View view) {
        PlacesFrag.handleTap(this.places, view);
    }
}

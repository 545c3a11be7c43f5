/*
 * Click listener that passes its fragment and the tapped view to PlacesFrag.handleClick; it holds
 * no other state.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;

public final class PlacesClickListener implements View.OnClickListener {
    private final PlacesFrag places;

    public PlacesClickListener(PlacesFrag places) {
        this.places = places;
    }

    @Override
    public final void onClick(View view) {
        PlacesFrag.handleClick(this.places, view);
    }
}

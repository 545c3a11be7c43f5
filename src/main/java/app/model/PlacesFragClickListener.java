/*
 * Click listener bound to one fragment that forwards each click and its view, together with that
 * fragment, to the static PlacesFrag.handleClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;

public final class PlacesFragClickListener implements View.OnClickListener {
    private final PlacesFrag fragment;


    @Override
    public final void onClick(View view) {
        PlacesFrag.handleClick(fragment, view);
    }

    public PlacesFragClickListener(PlacesFrag fragment) {
        this.fragment = fragment;
    }
}

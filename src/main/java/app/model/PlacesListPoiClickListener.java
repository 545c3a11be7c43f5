/*
 * A click listener tied to one PlacesListInPoiAct. Every click is passed, with that activity and
 * the clicked view, to PlacesListInPoiAct.onExpandClick, which does the actual handling.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.places.PlacesListInPoiAct;

public final class PlacesListPoiClickListener implements View.OnClickListener {

    private final PlacesListInPoiAct placesListInPoiAct;

    public PlacesListPoiClickListener(final PlacesListInPoiAct placesListInPoiAct) {
        this.placesListInPoiAct = placesListInPoiAct;
    }

    @Override
    public void onClick(final View view) {
        PlacesListInPoiAct.onExpandClick(this.placesListInPoiAct, view);
    }
}

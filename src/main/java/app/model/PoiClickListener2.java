/*
 * Click listener bound to one PlacesListInPoiAct that forwards each click and its view, with that
 * activity, to the static onCloseClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.places.PlacesListInPoiAct;

public final class PoiClickListener2 implements View.OnClickListener {
    private final PlacesListInPoiAct activity;

    @Override
    public final void onClick(View view) {
        PlacesListInPoiAct.onCloseClick(activity, view);
    }

    public PoiClickListener2(PlacesListInPoiAct activity) {
        this.activity = activity;
    }
}

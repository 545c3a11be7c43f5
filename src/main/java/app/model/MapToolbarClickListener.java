/*
 * Click listener that passes each click and its view to MapAct.onSearchOpened for the MapAct
 * captured at construction.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.map.MapAct;

public final class MapToolbarClickListener implements View.OnClickListener {
    private final MapAct mapAct;

    public MapToolbarClickListener(MapAct mapAct) {
        this.mapAct = mapAct;
    }

    @Override
    public void onClick(View view) {
        MapAct.onSearchOpened(this.mapAct, view);
    }
}

/*
 * Click listener that forwards each click and its view to MapAct.onConfirmClick for the MapAct
 * given at construction.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.map.MapAct;

public final class MapSearchClickListener implements View.OnClickListener {
    private final MapAct mapAct;

    public MapSearchClickListener(MapAct mapAct) {
        this.mapAct = mapAct;
    }

    @Override
    public void onClick(View view) {
        MapAct.onConfirmClick(this.mapAct, view);
    }
}

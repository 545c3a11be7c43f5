/*
 * Focus listener that forwards each focus change, with the view and its new focus state, to
 * MapAct.onSearchFocusChanged for the stored MapAct.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.map.MapAct;

public final class MapSearchFocusListener implements View.OnFocusChangeListener {
    private final MapAct mapAct;

    public MapSearchFocusListener(MapAct mapAct) {
        this.mapAct = mapAct;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        MapAct.onSearchFocusChanged(this.mapAct, view, hasFocus);
    }
}

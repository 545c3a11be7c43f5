/*
 * SearchView close listener that delegates to MapAct.dismissSearchFromTouch and returns its
 * boolean, which SearchView uses to decide whether to skip its default close handling.
 */
package app.model;

import android.support.v7.widget.SearchView;

import com.p1.mobile.putong.ui.map.MapAct;

public final class MapSearchCloseListener implements SearchView.OnCloseListener {
    private final MapAct mapAct;

    public MapSearchCloseListener(MapAct mapAct) {
        this.mapAct = mapAct;
    }

    @Override
    public boolean onClose() {
        return MapAct.dismissSearchFromTouch(this.mapAct);
    }
}

/*
 * No-argument callback that calls MapAct.onPlaceholder for the MapAct captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.map.MapAct;

public final class MapCallback implements VoidCallback2 {
    private final MapAct mapAct;

    public MapCallback(MapAct mapAct) {
        this.mapAct = mapAct;
    }

    @Override
    public void call() {
        MapAct.onPlaceholder(this.mapAct);
    }
}

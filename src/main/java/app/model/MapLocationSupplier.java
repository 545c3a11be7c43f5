/*
 * ResultCallable4 that, when called, runs MapAct.applyToolbarStyle for the stored MapAct and
 * returns its result.
 */
package app.model;

import com.p1.mobile.putong.ui.map.MapAct;

public final class MapLocationSupplier implements ResultCallable4 {
    private final MapAct mapAct;

    public MapLocationSupplier(MapAct mapAct) {
        this.mapAct = mapAct;
    }

    @Override
    public Object call() {
        return MapAct.applyToolbarStyle(this.mapAct);
    }
}

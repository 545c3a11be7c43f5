/*
 * ResultCallable4 that runs MapAct.updateSearchWidth for the stored MapAct when called and returns
 * its result.
 */
package app.model;

import com.p1.mobile.putong.ui.map.MapAct;

public final class MapSupplier implements ResultCallable4 {
    private final MapAct mapAct;

    public MapSupplier(MapAct mapAct) {
        this.mapAct = mapAct;
    }

    @Override
    public Object call() {
        return MapAct.updateSearchWidth(this.mapAct);
    }
}

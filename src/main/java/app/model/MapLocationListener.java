/*
 * Action1 callback that casts each emitted value to a Baidu LatLng and passes it to
 * MapAct.moveToLocation for the stored MapAct.
 */
package app.model;

import com.baidu.mapapi.model.LatLng;
import com.p1.mobile.putong.ui.map.MapAct;

public final class MapLocationListener implements Action1 {
    private final MapAct mapAct;

    public MapLocationListener(MapAct mapAct) {
        this.mapAct = mapAct;
    }

    @Override
    public void call(Object latLng) {
        MapAct.moveToLocation(this.mapAct, (LatLng) latLng);
    }
}

/*
 * Func1 that maps each Baidu PoiInfo to the result of MapAct.isCurrentCenter for the stored
 * MapAct; non-PoiInfo input throws ClassCastException.
 */
package app.model;

import com.baidu.mapapi.search.core.PoiInfo;
import com.p1.mobile.putong.ui.map.MapAct;

public final class MapPoiMapper implements Func1 {
    private final MapAct mapAct;

    public MapPoiMapper(MapAct mapAct) {
        this.mapAct = mapAct;
    }

    @Override
    public Object call(Object poi) {
        return MapAct.isCurrentCenter(this.mapAct, (PoiInfo) poi);
    }
}

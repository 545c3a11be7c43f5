/*
 * Func1 that compares each PoiInfo against the place fixed at construction. It returns
 * MapAct.PoiAdapter.isSameLocationAs for the held adapter, that place and the argument.
 */
package app.model;

import com.baidu.mapapi.search.core.PoiInfo;
import com.p1.mobile.putong.ui.map.MapAct;

public final class PoiSelectFunction implements Func1 {
    private final MapAct.PoiAdapter adapter;
    private final PoiInfo poi;

    @Override
    public final Object call(Object poiItem) {
        return MapAct.PoiAdapter.isSameLocationAs(this.adapter, this.poi, (PoiInfo) poiItem);
    }

    public PoiSelectFunction(MapAct.PoiAdapter adapter, PoiInfo poi) {
        this.adapter = adapter;
        this.poi = poi;
    }
}

/*
 * Func1 over PoiInfo items that casts its argument and returns the result of
 * MapAct.PoiAdapter.isSelectedLocation for the held adapter and that item.
 */
package app.model;

import com.baidu.mapapi.search.core.PoiInfo;
import com.p1.mobile.putong.ui.map.MapAct;

public final class PoiConvertFunction implements Func1 {
    private final MapAct.PoiAdapter adapter;

    @Override
    public final Object call(Object poiItem) {
        return MapAct.PoiAdapter.isSelectedLocation(this.adapter, (PoiInfo) poiItem);
    }

    public PoiConvertFunction(MapAct.PoiAdapter adapter) {
        this.adapter = adapter;
    }
}

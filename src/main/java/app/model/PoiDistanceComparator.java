/*
 * Raw Comparator that casts both arguments to PoiInfo and orders them by
 * MapAct.PoiAdapter.compareByDistance using the held adapter. Any element that is not a PoiInfo
 * throws ClassCastException.
 */
package app.model;

import com.baidu.mapapi.search.core.PoiInfo;
import com.p1.mobile.putong.ui.map.MapAct;

import java.util.Comparator;

public final class PoiDistanceComparator implements Comparator {
    private final MapAct.PoiAdapter adapter;

    @Override
    public final int compare(Object first, Object second) {
        return MapAct.PoiAdapter.compareByDistance(this.adapter, (PoiInfo) first, (PoiInfo) second);
    }

    public PoiDistanceComparator(MapAct.PoiAdapter adapter) {
        this.adapter = adapter;
    }
}

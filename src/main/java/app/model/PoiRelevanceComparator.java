/*
 * Raw Comparator that orders PoiInfo pairs by compareByCenterDistance on the held
 * MapAct.PoiAdapter. Both arguments must be PoiInfo, or the cast throws ClassCastException.
 */
package app.model;

import com.baidu.mapapi.search.core.PoiInfo;
import com.p1.mobile.putong.ui.map.MapAct;

import java.util.Comparator;

public final class PoiRelevanceComparator implements Comparator {
    private final MapAct.PoiAdapter adapter;

    @Override
    public final int compare(Object first, Object second) {
        return MapAct.PoiAdapter.compareByCenterDistance(this.adapter, (PoiInfo) first, (PoiInfo) second);
    }

    public PoiRelevanceComparator(MapAct.PoiAdapter adapter) {
        this.adapter = adapter;
    }
}

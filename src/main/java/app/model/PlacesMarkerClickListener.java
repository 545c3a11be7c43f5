/*
 * Baidu map marker click listener that delegates to PlacesFrag.onMarkerClicked and returns its
 * boolean result to the map unchanged.
 */
package app.model;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.p1.mobile.putong.ui.home.places.PlacesFrag;

public final class PlacesMarkerClickListener implements BaiduMap.OnMarkerClickListener {
    private final PlacesFrag places;

    public PlacesMarkerClickListener(PlacesFrag places) {
        this.places = places;
    }

    public final boolean onMarkerClick(Marker marker) {
        return PlacesFrag.onMarkerClicked(this.places, marker);
    }
}

/*
 * Baidu map load callback that calls PlacesFrag.onMapLoaded for its fragment once the map reports
 * that it has loaded.
 */
package app.model;

import com.baidu.mapapi.map.BaiduMap;
import com.p1.mobile.putong.ui.home.places.PlacesFrag;

public final class PlacesMapLoadedListener implements BaiduMap.OnMapLoadedCallback {
    private final PlacesFrag places;

    public PlacesMapLoadedListener(PlacesFrag places) {
        this.places = places;
    }

    public final void onMapLoaded() {
        PlacesFrag.onMapLoaded(this.places);
    }
}

package app.model;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for Google Maps (Play services, not served by a registry): the listener that a map
 * service is given for its events; it hands a tap on the map to the screen's callback.
 */
public final class MapEventListenerAdapter {

    public final GoogleMarkerGroup map;
    private final MapReadyCallback callback;

    public MapEventListenerAdapter(GoogleMarkerGroup map, MapReadyCallback callback) {
        this.map = map;
        this.callback = callback;
    }

    /** A tap on the map at the point. */
    public final void onMapClick(LatLng point) {
        callback.onMapClick(point);
    }
}

package app.model;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for Google Maps (Play services, not served by a registry): makes the camera moves the
 * map screens hand to a map.
 */
public final class MapCameraFactory {

    private MapCameraFactory() {
    }

    /** A move that centres the camera on the point at the zoom level. */
    public static MapCameraUpdate newLatLngZoom(LatLng point, float zoom) {
        return new MapCameraUpdate(new CameraPosition(point, zoom, 0F, 0F));
    }
}

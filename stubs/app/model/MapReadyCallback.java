package app.model;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for Google Maps (Play services, not served by a registry): told of a tap on a ready map,
 * with the point tapped.
 */
public interface MapReadyCallback {

    void onMapClick(LatLng point);
}

package app.model;

import android.os.IInterface;

import com.google.android.gms.maps.model.LatLng;

/**
 * Told by the map service where the user tapped the map.
 */
public interface OnMapClickListener extends IInterface {
    void onMapClick(LatLng point);
}

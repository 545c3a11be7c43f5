/*
 * Mapping function that fixes a latitude and longitude at construction and, for each Address it
 * receives, returns GoogleMapAct.withLatLng applied to those coordinates and that address.
 */
package app.model;

import android.location.Address;

import com.p1.mobile.putong.ui.map.GoogleMapAct;

public final class CoordinateAddressMapper implements dWL {
    private final double latitude;
    private final double longitude;

    public CoordinateAddressMapper(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final Object ˋᶥ(Object address) {
        return GoogleMapAct.withLatLng(this.latitude, this.longitude, (Address) address);
    }
}

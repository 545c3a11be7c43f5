package com.google.android.gms.maps.model;

/** Stand-in for Google Maps (Play services, not served by a registry): a point on the earth. */
public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = Math.max(-90.0, Math.min(90.0, latitude));
        this.longitude = longitude;
    }
}

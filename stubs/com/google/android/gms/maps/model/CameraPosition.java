package com.google.android.gms.maps.model;

/** Stand-in for Google Maps (Play services, not served by a registry): where a map camera looks. */
public class CameraPosition {

    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    public static final class Builder {
        /** The target. */
        public LatLng bhi;
        public float zoom;
        /** The tilt. */
        public float bhg;
        /** The bearing. */
        public float bhh;
    }
}

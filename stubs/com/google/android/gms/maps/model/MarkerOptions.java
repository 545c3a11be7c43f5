package com.google.android.gms.maps.model;

/** Stand-in for Google Maps (Play services, not served by a registry): the options of a marker. */
public class MarkerOptions {

    /** The position. */
    public LatLng bhp;
    /** The horizontal anchor. */
    public float bhq = 0.5f;
    /** The vertical anchor. */
    public float bhu = 1f;
    /** The icon. */
    public Object bhr;
    /** Whether the marker is draggable. */
    public boolean bhs;
}

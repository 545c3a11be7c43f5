package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** Stand-in for Google Maps (Play services, not served by a registry): the options of a new map. */
public class GoogleMapOptions {

    /** The camera the map starts with. */
    public CameraPosition bgk;
}

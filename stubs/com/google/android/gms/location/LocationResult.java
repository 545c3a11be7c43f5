package com.google.android.gms.location;

import android.location.Location;

import java.util.Collections;
import java.util.List;

/** Stand-in for Google Play services location (not served by a registry): the locations of one update. */
public class LocationResult {

    /** The locations, oldest first. */
    public final List<Location> bfH;

    public LocationResult(List<Location> locations) {
        this.bfH = locations == null ? Collections.<Location>emptyList() : locations;
    }
}

package com.google.android.gms.location;

/** Stand-in for Google Play services location (not served by a registry): whether locations can be had. */
public class LocationAvailability {

    private final boolean available;

    public LocationAvailability(boolean available) {
        this.available = available;
    }

    public boolean isLocationAvailable() {
        return available;
    }
}

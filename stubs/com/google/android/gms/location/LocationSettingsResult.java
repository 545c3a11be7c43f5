package com.google.android.gms.location;

/** Stand-in for the Google Play services location (not served by a registry): only what the app calls. */
public class LocationSettingsResult {

}

package com.google.android.gms.maps;

/** Stand-in for the Google Maps (Play services) (not served by a registry): only what the app calls. */
public class GoogleMapOptions {

}

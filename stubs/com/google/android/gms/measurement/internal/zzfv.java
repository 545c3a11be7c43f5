package com.google.android.gms.measurement.internal;

/** Stand-in for the Firebase/Play services measurement (not served by a registry): only what the app calls. */
public class zzfv {

}

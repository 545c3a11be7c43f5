package com.google.android.gms.common.api;

/** Stand-in for the Google Play services (not served by a registry): only what the app calls. */
public class Scope {

}

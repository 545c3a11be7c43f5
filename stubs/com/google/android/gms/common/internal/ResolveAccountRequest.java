package com.google.android.gms.common.internal;

/** Stand-in for the Google Play services (not served by a registry): only what the app calls. */
public class ResolveAccountRequest {

}

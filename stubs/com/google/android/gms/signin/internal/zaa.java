package com.google.android.gms.signin.internal;

/** Stand-in for the Google Sign-In (Play services) (not served by a registry): only what the app calls. */
public class zaa {

}

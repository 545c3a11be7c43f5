package com.google.android.gms.auth.api.signin;

/** Stand-in for the Google Sign-In (Play services) (not served by a registry): only what the app calls. */
public class GoogleSignInAccount {

}

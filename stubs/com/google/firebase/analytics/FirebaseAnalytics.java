package com.google.firebase.analytics;

/** Stand-in for the Firebase (not served by a registry): only what the app calls. */
public class FirebaseAnalytics {

}

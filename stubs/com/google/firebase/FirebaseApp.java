package com.google.firebase;

/** Stand-in for the Firebase (not served by a registry): only what the app calls. */
public class FirebaseApp {

}

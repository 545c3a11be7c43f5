package com.google.firebase.iid;

/** Stand-in for the Firebase (not served by a registry): only what the app calls. */
public class FirebaseInstanceId {

}

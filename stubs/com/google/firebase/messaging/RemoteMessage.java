package com.google.firebase.messaging;

/** Stand-in for the Firebase (not served by a registry): only what the app calls. */
public class RemoteMessage {

}

package com.google.firebase.messaging;

/** Stand-in for the Firebase (not served by a registry): only what the app calls. */
public class FirebaseMessagingService extends android.app.Service {


    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
}

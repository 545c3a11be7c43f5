package com.igexin.sdk;

/** Stand-in for the Getui push SDK (not served by a registry): only what the app calls. */
public class PushService extends android.app.Service {


    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
}

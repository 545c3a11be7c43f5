package com.xiaomi.mipush.sdk;

/** Stand-in for the Xiaomi MiPush SDK (not served by a registry): only what the app calls. */
public class PushMessageHandler extends android.app.Service {


    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
}

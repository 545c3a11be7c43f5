package com.xiaomi.push.service;

/** Stand-in for the Xiaomi MiPush SDK (not served by a registry): only what the app calls. */
public class XMPushService extends android.app.Service {


    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
}

package com.xiaomi.mipush.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/** Stand-in for the Xiaomi MiPush SDK (not served by a registry): the service that handles a push broadcast. */
public class PushMessageHandler extends Service {

    /** Hands a broadcast to the service. */
    public static void a(Context context, Intent intent) {
        context.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

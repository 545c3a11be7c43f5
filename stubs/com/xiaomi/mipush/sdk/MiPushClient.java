package com.xiaomi.mipush.sdk;

import android.content.Context;

/** Stand-in for the Xiaomi MiPush SDK (not served by a registry): nothing is registered, so unregistering has nothing to do. */
public class MiPushClient {

    public static void unregisterPush(Context context) {
    }
}

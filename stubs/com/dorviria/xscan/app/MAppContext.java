package com.dorviria.xscan.app;

import android.content.Context;

/** Stand-in for the face scan SDK (not served by a registry): the context the SDK runs in. */
public class MAppContext {
    private static Context context;

    public static void init(Context c) {
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
    }

    public static Context getContext() {
        return context;
    }
}

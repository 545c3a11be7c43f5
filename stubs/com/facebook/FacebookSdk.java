package com.facebook;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the Facebook SDK (not served by a registry), a plain stand-in: initialising it only keeps the context. */
public class FacebookSdk {

    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();
    private static Context applicationContext;

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static Executor getExecutor() {
        return EXECUTOR;
    }

    /** Initialises the SDK with the application's context; nothing else is started. */
    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    /** Whether the SDK is initialised. */
    public static boolean ˍꓸ() {
        return applicationContext != null;
    }
}

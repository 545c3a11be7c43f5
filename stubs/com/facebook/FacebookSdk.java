package com.facebook;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the Facebook SDK (not served by a registry), a plain stand-in: the SDK is never initialised. */
public class FacebookSdk {

    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();
    private static Context applicationContext;

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static Executor getExecutor() {
        return EXECUTOR;
    }

    /** Whether the SDK is initialised. */
    public static boolean ˍꓸ() {
        return applicationContext != null;
    }
}

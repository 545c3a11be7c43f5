package com.core.glcore.util;

import android.util.Log;

/** Stand-in for the GL camera core SDK (not served by a registry): the camera log, written to the Android log. */
public class Log4Cam {
    private static final String TAG = "Log4Cam";

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}

package com.dorviria.xscan.utils;

import android.util.Log;

/** Stand-in for the face scan SDK's logger (not served by a registry): writes to the Android log. */
public class Logger {
    private static final String TAG = "MNScanner";

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void d(String message, Object key, Object value) {
        Log.d(TAG, message + key + " " + value);
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(TAG, tag + message);
    }
}

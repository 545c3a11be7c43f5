package com.ishumei.utils;

import android.util.Log;

/** Stand-in for the Shumei device SDK (not served by a registry): its log, written to the Android log. */
public class LogUtils {
    private static final String TAG = "smsdk";

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void e(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }

    public static void e(Exception e) {
        Log.e(TAG, String.valueOf(e), e);
    }
}

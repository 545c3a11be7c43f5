package app.model;

import android.util.Log;

/**
 * The app's log lines, tagged by the module that writes them ("[common][push]").
 */
public final class AppLogger {

    private AppLogger() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void e(String message) {
        Log.e("AppLogger", message);
    }
}

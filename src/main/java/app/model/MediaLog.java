package app.model;

import android.util.Log;

/** The log of the media sinks and renderers. */
public final class MediaLog {

    private MediaLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    /** An event of the connection, kept at the info level. */
    public static void logEvent(String tag, String message) {
        Log.i(tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}

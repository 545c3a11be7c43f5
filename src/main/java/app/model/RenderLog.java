package app.model;

import android.util.Log;

/**
 * The log of the camera and rendering code, by tag.
 */
public final class RenderLog {

    private RenderLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    /** An info line made from a format and its arguments. */
    public static void i(String tag, String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }

    public static void info(String tag, String message) {
        i(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message) {
        e(tag, message);
    }

    public static void logThrowable(String tag, Throwable t) {
        Log.e(tag, String.valueOf(t), t);
    }

    public static void logException(String tag, Throwable t, String message) {
        Log.e(tag, message, t);
    }
}

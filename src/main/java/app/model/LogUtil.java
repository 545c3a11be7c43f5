/*
 * Every method logs at Android's error level: the tag-taking ones use the caller's tag, the others
 * use the fixed class tag with the mark prefixed.
 */
package app.model;

import android.util.Log;

public final class LogUtil {
    private static String TAG = "CVSDK_LOG_TAG";

    /** Logs at error level under the caller's tag. */
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void log(String tag, String message) {
        e(tag, message);
    }

    public static void error(String tag, String message) {
        e(tag, message);
    }

    public static void logThrowable(String mark, Throwable e) {
        Log.e(TAG, " " + mark + " " + e);
    }

    public static void logFormatted(String mark, String format, Object... obj) {
        // String.format throws if the format and arguments do not match, so a bad format makes the
        // logging call itself fail.
        Log.e(TAG, " " + mark + String.format(format, obj));
    }

    public static void logFormattedMessage(String mark, String format, Object... obj) {
        Log.e(TAG, " " + mark + String.format(format, obj));
    }
}

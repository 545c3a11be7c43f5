package app.model;

import android.util.Log;

/**
 * The live screens' log: each line under its tag, at info level.
 */
public final class LiveLogger {
    private LiveLogger() {
    }

    public static void info(final String tag, final String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void log(final String tag, final String message) {
        info(tag, message);
    }
}

package app.model;

import android.util.Log;

/**
 * The letter a log line shows for its android.util.Log priority; an unknown priority shows as its
 * number.
 */
final class LogLevel {

    private LogLevel() {
    }

    static String nameOf(int level) {
        switch (level) {
            case Log.VERBOSE:
                return "V";
            case Log.DEBUG:
                return "D";
            case Log.INFO:
                return "I";
            case Log.WARN:
                return "W";
            case Log.ERROR:
                return "E";
            case Log.ASSERT:
                return "A";
            default:
                return String.valueOf(level);
        }
    }
}

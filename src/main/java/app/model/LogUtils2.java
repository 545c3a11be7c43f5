package app.model;

/**
 * The push module's log: every line goes to the callback set by setCallback; before one is set, lines
 * are dropped.
 */
public final class LogUtils2 {

    private static volatile PushCallback callback;

    private LogUtils2() {
    }

    public static void setCallback(PushCallback logCallback) {
        callback = logCallback;
    }

    public static void log(String message) {
        PushCallback target = callback;
        if (target != null) {
            target.log(message);
        }
    }

    public static void debug(String message) {
        log(message);
    }

    /** Logs a caught failure with its stack trace. */
    public static void report(Throwable throwable) {
        PushCallback target = callback;
        if (target != null) {
            target.log(String.valueOf(throwable.getMessage()), throwable);
        }
    }
}

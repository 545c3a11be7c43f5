package app.model;

/**
 * Names the place a subscription or a request was made, for error reports. Callers pass a fresh
 * Exception, so its first stack frame is their own line; each method returns that frame as
 * "Class.method(File:line)". The several names are the callers' names for the one job.
 */
public final class ErrorTrace {

    private ErrorTrace() {
    }

    public static String capture(Exception e) {
        StackTraceElement[] frames = e.getStackTrace();
        // A VM may leave the trace empty; the exception's own text is then all there is.
        return frames.length > 0 ? frames[0].toString() : String.valueOf(e);
    }

    public static String callSite(Exception e) {
        return capture(e);
    }

    public static String caller(Exception e) {
        return capture(e);
    }

    public static String describe(Exception e) {
        return capture(e);
    }

    public static String format(Exception e) {
        return capture(e);
    }

    public static String from(Exception e) {
        return capture(e);
    }

    public static String of(Exception e) {
        return capture(e);
    }

    public static String tag(Exception e) {
        return capture(e);
    }

    public static String trace(Exception e) {
        return capture(e);
    }

    public static String traceOf(Exception e) {
        return capture(e);
    }

    public static String stackTrace(Exception e) {
        return capture(e);
    }

    public static String stackTraceOf(Exception e) {
        return capture(e);
    }

    public static String stackOf(Exception e) {
        return capture(e);
    }

    public static String captureStack(Exception e) {
        return capture(e);
    }

    /**
     * Action that ignores the value it is given.
     */
    public static final class EmptyAction implements dWB<Object> {

        @Override
        public void call(Object o) {
        }
    }
}

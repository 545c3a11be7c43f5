/*
 * Rx error callback that casts each value to Throwable and passes it to DataHub.access$33000. The
 * static report, log and logError methods all go through ErrorLogger2.logError.
 */
package app.model;

public final class ErrorLogger implements Action1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public ErrorLogger() {
    }

    @Override
    public final void call(Object obj) {
        DataHub.access$33000((Throwable) obj);
    }

    /** Logs the error the way call does. */
    public static void report(Throwable error) {
        ErrorLogger2.logError(error);
    }

    public static void log(Throwable error) {
        report(error);
    }

    public static void logError(Throwable error) {
        report(error);
    }
}

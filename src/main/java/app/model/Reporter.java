package app.model;

/**
 * Reports an error that the app got over but wants to hear of (a missing user, a failed store):
 * it goes to the error log rather than to the user.
 */
public final class Reporter {
    public static final Reporter instance = new Reporter();
    public static final Reporter ErrorReporter = instance;

    private Reporter() {
    }

    public final void report(Throwable error) {
        ErrorLogger2.logError(error);
    }

    public final void reportError(Throwable error) {
        report(error);
    }
}

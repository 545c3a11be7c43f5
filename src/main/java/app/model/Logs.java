package app.model;

/**
 * Logs an error the app does not otherwise handle, the way the rest of the app reports them.
 */
public final class Logs {

    public static void error(Throwable e) {
        ErrorLogger.report(e);
    }
}

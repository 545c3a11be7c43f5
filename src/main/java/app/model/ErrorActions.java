package app.model;

/**
 * The error end of a chain whose failures are only logged.
 */
public final class ErrorActions {
    private ErrorActions() {
    }

    public static rx.functions.Action1<Throwable> create() {
        return ErrorLogger2::logError;
    }
}

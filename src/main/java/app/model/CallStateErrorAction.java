package app.model;

/**
 * Logs a failed call-availability update of the match list's call row; the row keeps what it
 * shows.
 */
final class CallStateErrorAction implements Action1 {
    public static final CallStateErrorAction INSTANCE = new CallStateErrorAction();

    @Override
    public final void call(Object error) {
        ErrorLogger2.logError((Throwable) error);
    }
}

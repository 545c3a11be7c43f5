package app.model;

/**
 * Logs a failed update of the match list's dating row; the row keeps what it shows.
 */
final class DatingErrorAction implements Action1 {
    public static final DatingErrorAction INSTANCE = new DatingErrorAction();

    @Override
    public final void call(Object error) {
        ErrorLogger2.logError((Throwable) error);
    }
}

package app.model;

/**
 * Logs a failed VIP status update of the match list's dating row; the row keeps what it shows.
 */
final class VipStatusErrorAction implements Action1 {
    public static final VipStatusErrorAction INSTANCE = new VipStatusErrorAction();

    @Override
    public final void call(Object error) {
        ErrorLogger2.logError((Throwable) error);
    }
}

/*
 * Shared stateless error action that casts each received object to Throwable and passes it to
 * LiveReportController.reportError.
 */
package app.model;

final class ThrowableIgnorer implements Action1 {
    public static final ThrowableIgnorer INSTANCE;

    public ThrowableIgnorer() {
    }

    @Override
    public final void call(Object error) {
        LiveReportController.reportError((Throwable) error);
    }

    static {
        ThrowableIgnorer instance = new ThrowableIgnorer();
        INSTANCE = instance;
    }
}

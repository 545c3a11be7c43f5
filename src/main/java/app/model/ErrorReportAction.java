/*
 * Rx error handler that passes the error to ErrorLogger2; any argument that is not a Throwable
 * fails the cast.
 */
package app.model;

final class ErrorReportAction implements Action1 {
    public static final ErrorReportAction INSTANCE = new ErrorReportAction();

    public ErrorReportAction() {
    }

    @Override
    public final void call(Object error) {
        ErrorLogger2.log((Throwable) error);
    }
}

/*
 * Shared stateless handler that casts each error to Throwable and passes it to
 * TaskConfig.reportError.
 */
package app.model;

public final class ErrorLogHandler3 implements Action1 {
    public static final ErrorLogHandler3 INSTANCE = new ErrorLogHandler3();

    @Override public final void call(Object error) {
        TaskConfig.reportError((Throwable) error);
    }
}

/*
 * Shared no-op error handler that discards whatever error it receives.
 */
package app.model;

final class ErrorIgnoreAction implements Action1 {
    public static final ErrorIgnoreAction INSTANCE = new ErrorIgnoreAction();

    public final void call(Object error) {
    }
}

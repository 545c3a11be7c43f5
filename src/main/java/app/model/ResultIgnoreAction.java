/*
 * Shared no-op success handler that discards whatever result it receives.
 */
package app.model;

final class ResultIgnoreAction implements Action1 {
    public static final ResultIgnoreAction INSTANCE = new ResultIgnoreAction();

    public final void call(Object result) {
    }
}

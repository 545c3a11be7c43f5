/*
 * Stateless shared callback that casts each received object to Throwable for
 * ErrorLogger2.logError.
 */
package app.model;

public final class ErrorLogger5 implements Action1 {
    public static final ErrorLogger5 INSTANCE = new ErrorLogger5();

    @Override
    public final void call(Object o) {
        ErrorLogger2.logError((Throwable) o);
    }
}

/*
 * Stateless Action1 singleton that casts each value to Throwable and passes it to
 * ErrorLogger2.logError.
 */
package app.model;

final class ThrowableLogActionC implements Action1 {
    public static final ThrowableLogActionC INSTANCE = new ThrowableLogActionC();

    public ThrowableLogActionC() {
    }

    @Override public final void call(Object throwable) {
        ErrorLogger2.logError((Throwable) throwable);
    }
}

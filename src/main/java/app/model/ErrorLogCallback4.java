/*
 * Shared, stateless error callback that casts the object to Throwable and logs it through
 * ErrorLogger2.logError.
 */
package app.model;

final class ErrorLogCallback4 implements ObjectCallback {

    public static final ErrorLogCallback4 instance = new ErrorLogCallback4();

    public final void call(Object error) {
        ErrorLogger2.logError((Throwable) error);
    }
}

/*
 * Shared action that casts its argument to Throwable and passes it to ErrorLogger2.logError.
 */
package app.model;

public final class ErrorLogCall implements Action1 {
    public static final ErrorLogCall INSTANCE = new ErrorLogCall();

    @Override
    public final void call(Object throwable) {
        ErrorLogger2.logError((Throwable) throwable);
    }
}

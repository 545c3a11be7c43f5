/*
 * Shared Action1 that casts each emitted value to Throwable and passes it to ErrorLogger2.log.
 */
package app.model;

public final class ErrorLogger6 implements Action1 {
    public static final ErrorLogger6 INSTANCE = new ErrorLogger6();

    @Override
    public void call(Object error) {
        ErrorLogger2.log((Throwable)error);
    }
}

/*
 * Shared Action1 that casts each value to Throwable and hands it to ErrorLogger2.logError.
 */
package app.model;

public final class ErrorLogger3 implements Action1 {
    public static final ErrorLogger3 INSTANCE;

    static {
        INSTANCE = new ErrorLogger3();
    }

    @Override
    public void call(Object error) {
        ErrorLogger2.logError((Throwable) error);
    }
}

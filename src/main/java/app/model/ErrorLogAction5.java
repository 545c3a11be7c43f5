/*
 * Singleton Action1 that casts its argument to Throwable and hands it to ErrorLogger2.log.
 */
package app.model;

final class ErrorLogAction5 implements Action1 {
    public static final ErrorLogAction5 INSTANCE = new ErrorLogAction5();

    public ErrorLogAction5() {
    }

    @Override
    public final void call(Object o) {
        ErrorLogger2.log((Throwable) o);
    }
}

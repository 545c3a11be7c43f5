/*
 * Shared callback that casts its argument to Throwable and hands it to ErrorLogger2.logError.
 */
package app.model;

final class ErrorLogger7 implements dWB {
    public static final ErrorLogger7 INSTANCE_LOGGER = new ErrorLogger7();

    @Override
    public void call(final Object o) {
        ErrorLogger2.logError((Throwable) o);
    }
}

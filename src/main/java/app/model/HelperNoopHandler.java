/*
 * Shared handler that casts each received object to Throwable and passes it to
 * ErrorLogger2.onIgnoredError.
 */
package app.model;

final class HelperNoopHandler implements dWB {
    public static final HelperNoopHandler INSTANCE = new HelperNoopHandler();

    public HelperNoopHandler() {
    }

    @Override
    public final void call(Object o) {
        ErrorLogger2.onIgnoredError((Throwable) o);
    }
}

/*
 * Passes the Throwable captured at construction and each newly received Throwable together to
 * ErrorLogger2.onHelperError.
 */
package app.model;

final class HelperErrorHandler implements dWB {
    private final Throwable error;

    public HelperErrorHandler(Throwable error) {
        this.error = error;
    }

    @Override
    public final void call(Object o) {
        ErrorLogger2.onHelperError(this.error, (Throwable) o);
    }
}

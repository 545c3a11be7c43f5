/*
 * Pairs the Throwable captured at construction with each received DefaultHolder and passes both to
 * ErrorLogger2.onErrorResult.
 */
package app.model;

final class ErrorCallbackHandler implements dWB {
    private final Throwable error;

    public ErrorCallbackHandler(Throwable error) {
        this.error = error;
    }

    @Override
    public final void call(Object o) {
        ErrorLogger2.onErrorResult(this.error, (DefaultHolder) o);
    }
}

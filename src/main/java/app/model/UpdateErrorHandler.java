/*
 * Shared handler that passes an update-check failure, cast to Throwable, to
 * UpdateChecker.onCheckError.
 */
package app.model;

final class UpdateErrorHandler implements dWB {
    public static final UpdateErrorHandler INSTANCE = new UpdateErrorHandler();

    public UpdateErrorHandler() {
    }

    @Override
    public final void call(Object o) {
        UpdateChecker.onCheckError((Throwable) o);
    }
}

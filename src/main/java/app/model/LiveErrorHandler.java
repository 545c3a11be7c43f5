/*
 * Error subscriber that casts its value to Throwable and passes it to the push controller's
 * onError.
 */
package app.model;

final class LiveErrorHandler implements ObjectCallback {
    private final LivePushController presenter;

    @Override
    public final void call(Object o) {
        presenter.onError((Throwable) o);
    }

    public LiveErrorHandler(LivePushController presenter) {
        this.presenter = presenter;
    }
}

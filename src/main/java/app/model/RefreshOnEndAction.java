/*
 * Error subscriber for ending a live: it ignores the error and calls finishLive on the controller.
 */
package app.model;

final class RefreshOnEndAction implements ObjectCallback {
    private final LivePushController presenter;

    @Override
    public final void call(Object o) {
        presenter.finishLive();
    }

    public RefreshOnEndAction(LivePushController presenter) {
        this.presenter = presenter;
    }
}

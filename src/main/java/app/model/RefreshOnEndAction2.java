/*
 * Success subscriber for ending a live: it ignores the result and calls finishLive, the same as
 * the error path.
 */
package app.model;

final class RefreshOnEndAction2 implements ObjectCallback {
    private final LivePushController presenter;

    @Override
    public final void call(Object o) {
        presenter.finishLive();
    }

    public RefreshOnEndAction2(LivePushController presenter) {
        this.presenter = presenter;
    }
}

/*
 * Error subscriber that ignores the error value, hides the controller view's loading indicator and
 * shows a network-error message.
 */
package app.model;

final class NetworkErrorAction2 implements ObjectCallback {
    private final LivePushController presenter;

    @Override
    public final void call(Object o) {
        LivePushController presenter = this.presenter;
        presenter.view.setLoading(false);
        presenter.view.showMessage("网络异常，请检查网络链接");
    }

    public NetworkErrorAction2(LivePushController presenter) {
        this.presenter = presenter;
    }
}

/*
 * Reacts to network changes for the push controller: when connected it starts an idle session or,
 * while the fragment is resumed, reconnects or restarts the live; when disconnected during a live
 * that could reconnect or end, it hides loading and shows a network error.
 */
package app.model;

import android.net.NetworkInfo;

public final class NetworkChangeAction implements ObjectCallback {
    private final LivePushController presenter;

    @Override
    public final void call(Object o) {
        LivePushController presenter = this.presenter;
        NetworkInfo info = (NetworkInfo) o;
        // A null NetworkInfo counts as disconnected.
        if (info != null && info.isConnected()) {
            if (presenter.session.isIdle()) {
                // Errors from starting an idle session go to onError through LiveErrorHandler;
                // success is ignored.
                presenter.bindLifecycle(presenter.session.startLive()).subscribe(EmptyAction22.INSTANCE, new LiveErrorHandler(presenter));
            } else if (presenter.view.fragment.getCurrentState() == EventType2.RESUME) {
                if (presenter.canReconnect()) {
                    LiveRoom room = presenter.session.getCurrentRoom();
                    // The current room is set again before startPush(true), the same order
                    // LifecycleAction uses.
                    presenter.session.setRoom(room);
                    presenter.startPush(true);
                } else if (presenter.session.currentState().isLoading()) {
                    presenter.startLive();
                }
            }
        } else if (presenter.canReconnect() || presenter.canEndLive()) {
            presenter.view.setLoading(false);
            presenter.view.showMessage("网络异常，请检查网络连接");
        }

    }

    public NetworkChangeAction(LivePushController presenter) {
        this.presenter = presenter;
    }
}

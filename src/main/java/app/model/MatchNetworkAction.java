package app.model;

import android.net.NetworkInfo;

import rx.functions.Action1;

/**
 * Hands each network change to MatchStatusView.onNetworkChanged for its view.
 */
final class MatchNetworkAction implements Action1<NetworkInfo> {
    private final MatchStatusView view;

    public MatchNetworkAction(MatchStatusView view) {
        this.view = view;
    }

    @Override
    public final void call(NetworkInfo info) {
        MatchStatusView.onNetworkChanged(view, info);
    }
}

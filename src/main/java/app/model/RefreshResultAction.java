package app.model;

import rx.Notification;
import rx.functions.Action1;

/**
 * Receives the materialized first event of a pull-to-refresh fetch and hands it to the list.
 */
final class RefreshResultAction implements Action1 {
    private final MatchListView host;

    public RefreshResultAction(MatchListView host) {
        this.host = host;
    }

    @Override public final void call(Object event) {
        MatchListView.onRefreshResult(this.host, (Notification) event);
    }
}

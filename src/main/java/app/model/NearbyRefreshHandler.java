package app.model;

import app.model.dWB;

/**
 * Hands each user-state update from the nearby refresh stream to the feed through
 * NearbyFeedPresenter.onFollowStateChanged.
 */
final class NearbyRefreshHandler implements dWB {
    private final NearbyFeedPresenter presenter;

    public NearbyRefreshHandler(NearbyFeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object value) {
        NearbyFeedPresenter.onFollowStateChanged(presenter, (Pair3) value);
    }
}

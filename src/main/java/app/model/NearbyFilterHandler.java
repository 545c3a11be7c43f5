package app.model;

import app.model.dWB;

/**
 * Hands each follow-filter update to the feed through NearbyFeedPresenter.onFilterChanged.
 */
final class NearbyFilterHandler implements dWB {
    private final NearbyFeedPresenter presenter;

    public NearbyFilterHandler(NearbyFeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object value) {
        NearbyFeedPresenter.onFilterChanged(presenter, (Pair3) value);
    }
}

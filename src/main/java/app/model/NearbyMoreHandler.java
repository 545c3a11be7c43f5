package app.model;

import app.model.dWB;

/**
 * Appends a further nearby page to the feed.
 */
final class NearbyMoreHandler implements dWB {
    private final NearbyFeedPresenter presenter;

    public NearbyMoreHandler(NearbyFeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object value) {
        NearbyFeedPresenter.access$14700(presenter, (Pair3) value);
    }
}

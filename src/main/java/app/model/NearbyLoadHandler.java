package app.model;

import app.model.dWB;

/**
 * Hands the first nearby page to the feed through NearbyFeedPresenter.onFeedLoaded.
 */
final class NearbyLoadHandler implements dWB {
    private final NearbyFeedPresenter presenter;

    public NearbyLoadHandler(NearbyFeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object value) {
        NearbyFeedPresenter.onFeedLoaded(presenter, (Pair3) value);
    }
}

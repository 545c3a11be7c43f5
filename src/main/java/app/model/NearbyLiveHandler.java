package app.model;

import app.model.dWB;

/**
 * Hands each moment from the nearby live stream to the feed through
 * NearbyFeedPresenter.onMomentPosted.
 */
final class NearbyLiveHandler implements dWB {
    private final NearbyFeedPresenter presenter;

    public NearbyLiveHandler(NearbyFeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object value) {
        NearbyFeedPresenter.onMomentPosted(presenter, (Moment) value);
    }
}

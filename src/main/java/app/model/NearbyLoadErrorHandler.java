package app.model;

import app.model.dWB;

/**
 * Reports a failed first nearby page to the feed through NearbyFeedPresenter.onLoadError.
 */
final class NearbyLoadErrorHandler implements dWB {
    private final NearbyFeedPresenter presenter;

    public NearbyLoadErrorHandler(NearbyFeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object value) {
        NearbyFeedPresenter.onLoadError(presenter, (Throwable) value);
    }
}

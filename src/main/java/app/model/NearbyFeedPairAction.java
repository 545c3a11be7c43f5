package app.model;

/**
 * Forwards each loaded Pair3 to NearbyFeedPresenter.onFeedLoaded for this presenter.
 */
final class NearbyFeedPairAction implements Action1 {
    private final NearbyFeedPresenter presenter;

    public NearbyFeedPairAction(final NearbyFeedPresenter presenter) {
        this.presenter = presenter;
    }

    public final void call(final Object value) {
        NearbyFeedPresenter.onFeedLoaded(this.presenter, (Pair3)value);
    }
}

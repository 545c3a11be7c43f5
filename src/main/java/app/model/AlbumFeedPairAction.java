package app.model;

/**
 * Forwards each loaded Pair3 to AlbumFeedPresenter.onFeedLoaded for this presenter.
 */
final class AlbumFeedPairAction implements Action1 {
    private final AlbumFeedPresenter presenter;

    public AlbumFeedPairAction(final AlbumFeedPresenter presenter) {
        this.presenter = presenter;
    }

    public final void call(final Object value) {
        AlbumFeedPresenter.onFeedLoaded(this.presenter, (Pair3)value);
    }
}

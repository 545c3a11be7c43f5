package app.model;

/**
 * Forwards each loaded Pair3 to the fragment's onFeedLoaded for this presenter.
 */
final class AlbumFeedPairAction implements Action1 {
    private final PhotoAlbumFeedPresenter presenter;

    public AlbumFeedPairAction(final PhotoAlbumFeedPresenter presenter) {
        this.presenter = presenter;
    }

    public final void call(final Object value) {
        this.presenter.feedFrag.onFeedLoaded((Pair3)value);
    }
}

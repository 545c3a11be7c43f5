package app.model;

/**
 * Forwards a loaded Pair3 to the fragment's onFeedLoaded.
 */
final class FeedPairAction implements Action1 {
    private final PhotoAlbumFeedPresenter presenter;

    public FeedPairAction(final PhotoAlbumFeedPresenter presenter) {
        this.presenter = presenter;
    }

    public final void call(final Object value) {
        this.presenter.feedFrag.onFeedLoaded((Pair3)value);
    }
}

package app.model;

/**
 * Forwards a later page's Pair3 to onFeedPageLoaded, not onFeedLoaded.
 */
final class FeedPairLoadAction implements Action1 {
    private final PhotoAlbumFeedPresenter presenter;

    public FeedPairLoadAction(final PhotoAlbumFeedPresenter presenter) {
        this.presenter = presenter;
    }

    public final void call(final Object value) {
        this.presenter.feedFrag.onFeedPageLoaded((Pair3)value);
    }
}

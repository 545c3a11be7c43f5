/*
 * Subscriber wired to the itemUpdated stream in PhotoAlbumFeedPresenter.init; each emitted Moment
 * is passed to the fragment's removeMoment.
 */
package app.model;

final class FeedItemRefreshAction implements Action1 {
    private final PhotoAlbumFeedPresenter presenter;

    public FeedItemRefreshAction(final PhotoAlbumFeedPresenter presenter) {
        this.presenter = presenter;
    }

    public final void call(final Object value) {
        this.presenter.feedFrag.removeMoment((Moment)value);
    }
}

/*
 * Subscriber for added moments: casts each emitted value to Moment and hands it to the fragment's
 * onMomentPosted.
 */
package app.model;

final class FeedItemAction implements Action1 {
    private final PhotoAlbumFeedPresenter presenter;

    public FeedItemAction(final PhotoAlbumFeedPresenter presenter) {
        this.presenter = presenter;
    }

    public final void call(final Object value) {
        this.presenter.feedFrag.onMomentPosted((Moment)value);
    }
}

/*
 * Error subscriber for the photo album feed load: drops the throwable itself and calls the
 * fragment's onError.
 */
package app.model;

final class FeedErrorAction implements Action1 {
    private final PhotoAlbumFeedPresenter presenter;

    public FeedErrorAction(final PhotoAlbumFeedPresenter presenter) {
        this.presenter = presenter;
    }

    public final void call(final Object value) {
        this.presenter.feedFrag.onError();
    }
}

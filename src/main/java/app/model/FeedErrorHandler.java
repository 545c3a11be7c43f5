/*
 * Error callback for the page fetch in setUpViews: it ignores the Throwable itself and only calls
 * the feed fragment's onError.
 */
package app.model;

final class FeedErrorHandler
    implements Action1
{

    public FeedErrorHandler(PhotoAlbumFeedPresenter2 photoalbumfeedpresenter2)
    {
        presenter = photoalbumfeedpresenter2;
    }

    @Override
    public final void call(Object obj)
    {
        presenter.feedFrag.onError();
    }

    private final PhotoAlbumFeedPresenter2 presenter;
}

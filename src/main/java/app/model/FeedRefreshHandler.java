/*
 * Success callback of the tagged page fetch in tearDown; it passes the loaded Pair3 straight to
 * the feed fragment's onFeedPageLoaded.
 */
package app.model;

final class FeedRefreshHandler
    implements Action1
{

    public FeedRefreshHandler(PhotoAlbumFeedPresenter2 photoalbumfeedpresenter2)
    {
        presenter = photoalbumfeedpresenter2;
    }

    @Override
    public final void call(Object obj)
    {
        presenter.feedFrag.onFeedPageLoaded((Pair3)obj);
    }

    private final PhotoAlbumFeedPresenter2 presenter;
}

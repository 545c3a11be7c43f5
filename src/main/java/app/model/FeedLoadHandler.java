package app.model;

/**
 * Load callback for the first page. The pair goes to the presenter, which shows the pages and
 * then tells the fragment that loading finished.
 */
final class FeedLoadHandler
    implements Action1
{

    public FeedLoadHandler(PhotoAlbumFeedPresenter2 photoalbumfeedpresenter2)
    {
        presenter = photoalbumfeedpresenter2;
    }

    @Override
    public final void call(Object obj)
    {
        PhotoAlbumFeedPresenter2.access$9000(presenter, (Pair3) obj);
    }

    private final PhotoAlbumFeedPresenter2 presenter;
}

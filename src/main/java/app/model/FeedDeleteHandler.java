/*
 * Sends each Moment from the itemUpdated stream, which PhotoAlbumFeedPresenter2.init subscribes,
 * to the feed fragment's removeMoment.
 */
package app.model;

final class FeedDeleteHandler
    implements Action1
{

    public FeedDeleteHandler(PhotoAlbumFeedPresenter2 photoalbumfeedpresenter2)
    {
        presenter = photoalbumfeedpresenter2;
    }

    @Override
    public final void call(Object obj)
    {
        presenter.feedFrag.removeMoment((Moment)obj);
    }

    private final PhotoAlbumFeedPresenter2 presenter;
}

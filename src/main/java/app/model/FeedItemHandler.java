/*
 * Receives Moments from the itemAdded stream set up in PhotoAlbumFeedPresenter2.init and reports
 * each one to the fragment's onMomentPosted.
 */
package app.model;

final class FeedItemHandler
    implements Action1
{

    public FeedItemHandler(PhotoAlbumFeedPresenter2 photoalbumfeedpresenter2)
    {
        presenter = photoalbumfeedpresenter2;
    }

    @Override
    public final void call(Object obj)
    {
        presenter.feedFrag.onMomentPosted((Moment)obj);
    }

    private final PhotoAlbumFeedPresenter2 presenter;
}

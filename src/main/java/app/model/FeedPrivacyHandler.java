/*
 * Handles flagChanged events from init, each a Pair3 of a String and a Boolean; only when the
 * Boolean is true does it call filterMoments with that String and false.
 */
package app.model;

final class FeedPrivacyHandler
    implements Action1
{

    public FeedPrivacyHandler(PhotoAlbumFeedPresenter2 photoalbumfeedpresenter2)
    {
        presenter = photoalbumfeedpresenter2;
    }

    @Override
    public final void call(Object obj)
    {
        if(((Boolean)((Pair3)obj).second).booleanValue())
            presenter.feedFrag.filterMoments((String)((Pair3)obj).first, false);
    }

    private final PhotoAlbumFeedPresenter2 presenter;
}

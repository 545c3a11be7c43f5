/*
 * Relays each Pair3 from the followChanged stream subscribed in init to the fragment's
 * onFollowStateChanged, always with false as the second argument.
 */
package app.model;

final class FeedToggleHandler
    implements Action1
{

    public FeedToggleHandler(PhotoAlbumFeedPresenter2 photoalbumfeedpresenter2)
    {
        presenter = photoalbumfeedpresenter2;
    }

    @Override
    public final void call(Object obj)
    {
        presenter.feedFrag.onFollowStateChanged((Pair3)obj, false);
    }

    private final PhotoAlbumFeedPresenter2 presenter;
}

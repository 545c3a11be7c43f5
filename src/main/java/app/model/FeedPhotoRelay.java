/*
 * Casts each value to Pair3 and passes it, with the NearbyFeedPresenter given at construction, to
 * that presenter's static access$14700.
 */
package app.model;

final class FeedPhotoRelay
    implements Action1
{

    public FeedPhotoRelay(NearbyFeedPresenter nearbyfeedpresenter)
    {
        presenter = nearbyfeedpresenter;
    }

    @Override
    public final void call(Object obj)
    {
        NearbyFeedPresenter.access$14700(presenter, (Pair3)obj);
    }

    private final NearbyFeedPresenter presenter;
}

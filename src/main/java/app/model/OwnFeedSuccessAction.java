/*
 * Callback for the first request in setUpViews: casts the result to Triple and passes it to
 * onPageLoaded.
 */
package app.model;

final class OwnFeedSuccessAction implements Action1 {
    private final OwnPhotoAlbumFeedLoader owner;

    public OwnFeedSuccessAction(final OwnPhotoAlbumFeedLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void call(final Object obj) {
        OwnPhotoAlbumFeedLoader.onPageLoaded(this.owner, (Triple) obj);
    }
}

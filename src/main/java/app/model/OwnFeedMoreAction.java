/*
 * Callback for a further page: casts the value to Pair3 and passes it to onMorePageLoaded, which
 * appends it.
 */
package app.model;

final class OwnFeedMoreAction implements Action1 {
    private final OwnPhotoAlbumFeedLoader owner;

    public OwnFeedMoreAction(final OwnPhotoAlbumFeedLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void call(final Object obj) {
        OwnPhotoAlbumFeedLoader.onMorePageLoaded(this.owner, (Pair3) obj);
    }
}

/*
 * Callback for follow changes: casts the value to Pair3 and hands it to the owning loader's
 * onFollowChanged.
 */
package app.model;

final class OwnFeedPageAction implements Action1 {
    private final OwnPhotoAlbumFeedLoader owner;

    public OwnFeedPageAction(final OwnPhotoAlbumFeedLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void call(final Object obj) {
        OwnPhotoAlbumFeedLoader.onFollowChanged(this.owner, (Pair3) obj);
    }
}

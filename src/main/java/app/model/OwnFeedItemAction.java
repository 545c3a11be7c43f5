/*
 * Callback that casts each emitted value to Moment and hands it to the owning loader's
 * onItemUpdated.
 */
package app.model;

final class OwnFeedItemAction implements Action1 {
    private final OwnPhotoAlbumFeedLoader owner;

    public OwnFeedItemAction(final OwnPhotoAlbumFeedLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void call(final Object obj) {
        OwnPhotoAlbumFeedLoader.onItemUpdated(this.owner, (Moment)obj);
    }
}

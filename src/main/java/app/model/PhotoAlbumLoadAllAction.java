/*
 * Follow-change callback that casts each value to Pair3 and passes it to
 * PhotoAlbumFeedLoader.onFollowChanged.
 */
package app.model;

final class PhotoAlbumLoadAllAction implements Action1 {
    private final PhotoAlbumFeedLoader owner;

    public PhotoAlbumLoadAllAction(final PhotoAlbumFeedLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void call(final Object obj) {
        PhotoAlbumFeedLoader.onFollowChanged(this.owner, (Pair3) obj);
    }
}

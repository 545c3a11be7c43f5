/*
 * Item-update callback that casts each value to Moment and hands it to
 * PhotoAlbumFeedLoader.onItemUpdated.
 */
package app.model;

final class PhotoAlbumItemAction implements Action1 {
    private final PhotoAlbumFeedLoader owner;

    public PhotoAlbumItemAction(final PhotoAlbumFeedLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void call(final Object obj) {
        PhotoAlbumFeedLoader.onItemUpdated(this.owner, (Moment)obj);
    }
}

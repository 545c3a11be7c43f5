/*
 * Error callback for the first-page request that forwards the Throwable to
 * PhotoAlbumFeedLoader.onFirstPageError.
 */
package app.model;

final class PhotoAlbumLoadErrorAction implements Action1 {
    private final PhotoAlbumFeedLoader owner;

    public PhotoAlbumLoadErrorAction(final PhotoAlbumFeedLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void call(final Object obj) {
        PhotoAlbumFeedLoader.onFirstPageError(this.owner, (Throwable) obj);
    }
}

/*
 * Error callback for the further-page request in tearDown that forwards the Throwable to
 * onMorePageError.
 */
package app.model;

final class PhotoAlbumLoadErrorAction2 implements Action1
{
    private final PhotoAlbumFeedLoader  owner;
    
    public PhotoAlbumLoadErrorAction2(final PhotoAlbumFeedLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void call(final Object o) {
        PhotoAlbumFeedLoader.onMorePageError(this.owner, (Throwable) o);
    }
}

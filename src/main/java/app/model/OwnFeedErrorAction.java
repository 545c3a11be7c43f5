/*
 * Error callback that forwards the Throwable it receives to OwnPhotoAlbumFeedLoader.onLoadError,
 * which only tells the fragment to show its error state.
 */
package app.model;

final class OwnFeedErrorAction implements Action1 {
    private final OwnPhotoAlbumFeedLoader owner;

    public OwnFeedErrorAction(final OwnPhotoAlbumFeedLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void call(final Object obj) {
        OwnPhotoAlbumFeedLoader.onLoadError(this.owner, (Throwable) obj);
    }
}

/*
 * First-page success callback that casts the result to Pair3 and passes it to onFirstPageLoaded.
 */
package app.model;

final class PhotoAlbumLoadSuccessAction implements Action1 {
    private final PhotoAlbumFeedLoader owner;

    public PhotoAlbumLoadSuccessAction(final PhotoAlbumFeedLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void call(final Object obj) {
        PhotoAlbumFeedLoader.onFirstPageLoaded(this.owner, (Pair3) obj);
    }
}

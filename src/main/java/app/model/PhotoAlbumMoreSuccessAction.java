/*
 * Further-page success callback that casts the result to Pair3 for onMorePageLoaded, which appends
 * it and updates hasMore.
 */
package app.model;

final class PhotoAlbumMoreSuccessAction implements Action1 {
    private final PhotoAlbumFeedLoader owner;

    public PhotoAlbumMoreSuccessAction(final PhotoAlbumFeedLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void call(final Object obj) {
        PhotoAlbumFeedLoader.onMorePageLoaded(this.owner, (Pair3) obj);
    }
}

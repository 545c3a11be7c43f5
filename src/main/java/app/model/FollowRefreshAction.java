/*
 * Adapts a no-argument callback into a call of PhotoAlbumFeedHeader.access$14700 on the stored
 * header.
 */
package app.model;

public final class FollowRefreshAction implements VoidCallback2 {
    private final PhotoAlbumFeedHeader card;

    public FollowRefreshAction(PhotoAlbumFeedHeader card) {
        this.card = card;
    }

    @Override
    public final void call() {
        PhotoAlbumFeedHeader.access$14700(card);
    }
}

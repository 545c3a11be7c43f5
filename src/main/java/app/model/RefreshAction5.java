/*
 * Confirmation action for the follow button's dialog: it calls setFollowState with false for
 * header.user, read when called rather than when built.
 */
package app.model;

final class RefreshAction5
        implements VoidCallback2 {

    private final PhotoAlbumFeedHeader header;

    public RefreshAction5(PhotoAlbumFeedHeader header) {
        this.header = header;
    }

    @Override
    public void call() {
        PutongApp.userSession.inviteManager.setFollowState(PutongApp.accountManager.getCurrentUserId(), this.header.user, false, false);
    }
}

/*
 * Error callback for loading a user: it ignores the error, fetches the user for its stored id from
 * inviteManager, stores it on the header and renders it. A null result makes renderProfile report
 * it and return.
 */
package app.model;

public final class UserLoadErrorCallback
        implements ObjectCallback {

    private final PhotoAlbumFeedHeader header;
    private final String userId;

    public UserLoadErrorCallback(PhotoAlbumFeedHeader header, String userId) {
        this.header = header;
        this.userId = userId;
    }

    @Override
    public void call(Object error) {
        this.header.user = PutongApp.userSession.inviteManager.getUserById(this.userId);
        this.header.renderProfile(this.header.user);
    }
}

/*
 * Callback that stores the given UserProfile7 as the header's user and renders it; a null value
 * reaches renderProfile's null report.
 */
package app.model;

public final class UserSetCallback
        implements ObjectCallback {

    private final PhotoAlbumFeedHeader header;

    public UserSetCallback(PhotoAlbumFeedHeader header) {
        this.header = header;
    }

    @Override
    public void call(Object value) {
        this.header.user = (UserProfile7) value;
        this.header.renderProfile(this.header.user);
    }
}

package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

/**
 * Sends a comment once the user confirms its sensitive words.
 */
public final class SensitiveConfirmCallback implements VoidCallback2 {
    private final PhotoAlbumFeedFrag frag;
    private final Moment moment;
    private final Comment comment;

    public SensitiveConfirmCallback(PhotoAlbumFeedFrag frag, Moment moment, Comment comment) {
        this.frag = frag;
        this.moment = moment;
        this.comment = comment;
    }

    @Override
    public final void call() {
        PhotoAlbumFeedFrag.onSensitiveConfirmed(frag, moment, comment);
    }
}

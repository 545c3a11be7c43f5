package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

/**
 * Clears the comment input after a confirmed send.
 */
public final class ConfirmedCommentClearCallback implements VoidCallback2 {
    private final PhotoAlbumFeedFrag frag;

    public ConfirmedCommentClearCallback(PhotoAlbumFeedFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        PhotoAlbumFeedFrag.clearConfirmedCommentInput(frag);
    }
}

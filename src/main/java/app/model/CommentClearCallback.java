package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

/**
 * Clears the comment input after sending.
 */
public final class CommentClearCallback implements VoidCallback2 {
    private final PhotoAlbumFeedFrag frag;

    public CommentClearCallback(PhotoAlbumFeedFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        PhotoAlbumFeedFrag.clearCommentInput(frag);
    }
}

/*
 * Runnable that captures a fragment and a position at construction and, when run, calls
 * PhotoAlbumFallsFeedFrag.scrollToPosition with both.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFallsFeedFrag;

public final class FallsFeedPageRunnable implements Runnable {
    private final PhotoAlbumFallsFeedFrag feedFrag;
    private final int position;

    public FallsFeedPageRunnable(PhotoAlbumFallsFeedFrag photoAlbumFallsFeedFrag, int i) {
        this.feedFrag = photoAlbumFallsFeedFrag;
        this.position = i;
    }

    @Override
    public final void run() {
        // The position is fixed when the runnable is built, not read again when it runs.
        PhotoAlbumFallsFeedFrag.scrollToPosition(feedFrag, position);
    }
}

/*
 * Runnable that calls PhotoAlbumFallsFeedFrag.refresh on the fragment captured at construction
 * each time it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFallsFeedFrag;

public final class FallsFeedRefreshRunnable implements Runnable {
    private final PhotoAlbumFallsFeedFrag feedFrag;

    public FallsFeedRefreshRunnable(PhotoAlbumFallsFeedFrag photoAlbumFallsFeedFrag) {
        this.feedFrag = photoAlbumFallsFeedFrag;
    }

    @Override
    public final void run() {
        PhotoAlbumFallsFeedFrag.refresh(feedFrag);
    }
}

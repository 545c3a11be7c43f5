package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

/**
 * Scrolls the feed to its top.
 */
public final class FeedScrollToTopTask implements Runnable {
    private final PhotoAlbumFeedFrag frag;

    public FeedScrollToTopTask(PhotoAlbumFeedFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        PhotoAlbumFeedFrag.scrollToTop(frag);
    }
}

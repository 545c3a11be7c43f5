package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFallsFeedFrag;

/**
 * Scrolls the falls feed to a moment's position.
 */
public final class FallsFeedScrollTask implements Runnable {
    private final PhotoAlbumFallsFeedFrag frag;
    private final int position;

    public FallsFeedScrollTask(PhotoAlbumFallsFeedFrag frag, int position) {
        this.frag = frag;
        this.position = position;
    }

    @Override
    public final void run() {
        PhotoAlbumFallsFeedFrag.scrollToPosition(frag, position);
    }
}

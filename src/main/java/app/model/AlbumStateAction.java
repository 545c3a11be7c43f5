package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFrag;

/**
 * Delivers each FeedBadgeState emission to the fragment's onStateChanged handler.
 */
public final class AlbumStateAction implements Action1 {
    private final PhotoAlbumFrag frag;
    public AlbumStateAction(PhotoAlbumFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object state) {
        PhotoAlbumFrag.onStateChanged(this.frag, (PhotoAlbumFrag.FeedBadgeState)state);
    }
}

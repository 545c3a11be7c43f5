package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFrag;

/**
 * Delivers each PageState emission to the fragment's applyPageState handler.
 */
public final class AlbumStateAction implements Action1 {
    private final PhotoAlbumFrag frag;
    public AlbumStateAction(PhotoAlbumFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object state) {
        PhotoAlbumFrag.applyPageState(this.frag, (PhotoAlbumFrag.PageState)state);
    }
}

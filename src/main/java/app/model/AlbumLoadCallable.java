/*
 * Callable whose result is whatever the fragment's static loadAlbums returns for the fragment
 * captured at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFrag;

public final class AlbumLoadCallable implements ResultCallable4 {
    private final PhotoAlbumFrag frag;
    public AlbumLoadCallable(PhotoAlbumFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Object call() {
        return PhotoAlbumFrag.loadAlbums(this.frag);
    }
}

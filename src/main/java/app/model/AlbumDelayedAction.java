/*
 * No-argument callback that, each time it runs, passes the fragment and view captured at
 * construction to the fragment's static onDelayedShow handler.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFrag;

public final class AlbumDelayedAction implements VoidCallback2 {
    private final PhotoAlbumFrag frag;
    private final View view;
    public AlbumDelayedAction(PhotoAlbumFrag frag, View view) {
        this.frag = frag;
        this.view = view;
    }

    @Override
    public final void call() {
        PhotoAlbumFrag.onDelayedShow(this.frag, this.view);
    }
}

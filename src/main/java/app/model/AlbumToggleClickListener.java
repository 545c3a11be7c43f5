/*
 * Click listener that passes the clicked view and the fragment captured at construction to the
 * fragment's static onToggleClick handler.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFrag;

public final class AlbumToggleClickListener implements View.OnClickListener {
    private final PhotoAlbumFrag frag;
    public AlbumToggleClickListener(PhotoAlbumFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View view) {
        PhotoAlbumFrag.onToggleClick(this.frag, view);
    }
}

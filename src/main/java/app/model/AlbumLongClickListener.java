/*
 * Long-click listener that returns onLongClickItem's boolean, so that handler decides whether the
 * long click counts as consumed.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFrag;

public final class AlbumLongClickListener implements View.OnLongClickListener {
    private final PhotoAlbumFrag frag;
    public AlbumLongClickListener(PhotoAlbumFrag frag) {
        this.frag = frag;
    }

    @Override
    public final boolean onLongClick(View view) {
        return PhotoAlbumFrag.onLongClickItem(this.frag, view);
    }
}

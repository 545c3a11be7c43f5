/*
 * Click listener that passes the clicked view, with the fragment and a boolean both fixed at
 * construction, to the fragment's static onItemClick handler.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFrag;

public final class AlbumClickListener2 implements View.OnClickListener {
    private final PhotoAlbumFrag frag;
    private final boolean flag;
    public AlbumClickListener2(PhotoAlbumFrag frag, boolean flag) {
        this.frag = frag;
        this.flag = flag;
    }

    @Override
    public final void onClick(View view) {
        PhotoAlbumFrag.onItemClick(this.frag, this.flag, view);
    }
}

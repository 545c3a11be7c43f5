/*
 * Action1 that casts each received object to Media and passes it, with the held NewAlbumFrag, to
 * NewAlbumFrag.recordSelectedIndex.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumFrag;

public final class AlbumFragItemCallback implements Action1 {
    private final NewAlbumFrag frag;

    public AlbumFragItemCallback(final NewAlbumFrag newAlbumFrag) {
        this.frag = newAlbumFrag;
    }

    @Override
    public void call(final Object o) {
        NewAlbumFrag.recordSelectedIndex(this.frag, (Media)o);
    }
}

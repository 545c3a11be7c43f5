/*
 * Action1 that casts each received object to a raw ArrayList and passes it, with the held
 * NewAlbumFrag, to NewAlbumFrag.onPickResult.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumFrag;

import java.util.ArrayList;

public final class AlbumFragListCallback implements Action1 {
    private final NewAlbumFrag frag;

    public AlbumFragListCallback(final NewAlbumFrag newAlbumFrag) {
        this.frag = newAlbumFrag;
    }

    @Override
    public void call(final Object o) {
        NewAlbumFrag.onPickResult(this.frag, (ArrayList)o);
    }
}

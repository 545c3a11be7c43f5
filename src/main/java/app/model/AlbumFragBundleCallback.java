/*
 * Action1 that casts each received object to a Bundle and passes it, with the held NewAlbumFrag,
 * to NewAlbumFrag.setupAlbumView.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumFrag;

public final class AlbumFragBundleCallback implements Action1 {
    private final NewAlbumFrag frag;

    public AlbumFragBundleCallback(final NewAlbumFrag newAlbumFrag) {
        this.frag = newAlbumFrag;
    }

    @Override
    public void call(final Object o) {
        NewAlbumFrag.setupAlbumView(this.frag, (Bundle)o);
    }
}

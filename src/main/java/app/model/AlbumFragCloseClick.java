/*
 * Click listener that holds one NewAlbumFrag and, on each click, passes that fragment and the
 * clicked view to NewAlbumFrag.onCloseClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumFrag;

public final class AlbumFragCloseClick implements View.OnClickListener {
    private final NewAlbumFrag frag;

    public AlbumFragCloseClick(final NewAlbumFrag newAlbumFrag) {
        this.frag = newAlbumFrag;
    }

    @Override
    public void onClick(final View view) {
        NewAlbumFrag.onCloseClick(this.frag, view);
    }
}

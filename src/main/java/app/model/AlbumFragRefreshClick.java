/*
 * Click listener that holds one NewAlbumFrag and, on each click, passes that fragment and the
 * clicked view to NewAlbumFrag.onConfirmClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumFrag;

public final class AlbumFragRefreshClick implements View.OnClickListener {
    private final NewAlbumFrag frag;

    public AlbumFragRefreshClick(final NewAlbumFrag newAlbumFrag) {
        this.frag = newAlbumFrag;
    }

    @Override
    public void onClick(final View view) {
        NewAlbumFrag.onConfirmClick(this.frag, view);
    }
}

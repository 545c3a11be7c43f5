package app.model;

import android.support.v7.widget.RecyclerView;

import com.p1.mobile.putong.newui.mediapicker.AlbumFrag;

/**
 * The album grid's scroll listener: a drag of the grid pauses the video preview, which the
 * scroll moves out of sight.
 */
public final class AlbumScrollListener extends RecyclerView.OnScrollListener {

    private final AlbumFrag frag;

    public AlbumScrollListener(AlbumFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING && frag.videoPreview != null) {
            frag.videoPreview.pause();
        }
    }
}

package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.mediapreview.MediaPreviewAct;

public final class PreviewLongClickListener implements View.OnLongClickListener {
    private final MediaPreviewAct.MediaPagerAdapter adapter;
    private final ChatPayload item;

    public PreviewLongClickListener(MediaPreviewAct.MediaPagerAdapter adapter, ChatPayload item) {
        this.adapter = adapter;
        this.item = item;
    }

    /**
     * Whether the long click is consumed is whatever videoLongClick returns for this item
     * and view.
     */
    @Override public final boolean onLongClick(View v) {
        return MediaPreviewAct.MediaPagerAdapter.videoLongClick(adapter, item, v);
    }
}

package app.model;

import com.p1.mobile.putong.ui.mediapreview.MediaPreviewAct;

/**
 * Adapts the adapter's image long-press dispatch to a dialog predicate; check() returns its
 * result.
 */
public final class PreviewVisibilityCheck implements DialogHelper.DialogPredicate {
    private final MediaPreviewAct.MediaPagerAdapter adapter;
    private final MediaItem item;

    public PreviewVisibilityCheck(MediaPreviewAct.MediaPagerAdapter adapter, MediaItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override public final boolean check() {
        return MediaPreviewAct.MediaPagerAdapter.dispatchImageLongPress(adapter, item);
    }
}

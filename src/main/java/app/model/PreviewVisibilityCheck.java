/*
 * Answers the dialog predicate by returning MediaPagerAdapter.imageLongPress for the adapter and
 * chat payload captured at construction, evaluated afresh on every check.
 */
package app.model;

import com.p1.mobile.putong.ui.mediapreview.MediaPreviewAct;

public final class PreviewVisibilityCheck implements DialogHelper.DialogPredicate {
    private final MediaPreviewAct.MediaPagerAdapter adapter;
    private final ChatPayload item;

    public PreviewVisibilityCheck(MediaPreviewAct.MediaPagerAdapter adapter, ChatPayload item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override public final boolean check() {
        return MediaPreviewAct.MediaPagerAdapter.imageLongPress(adapter, item);
    }
}

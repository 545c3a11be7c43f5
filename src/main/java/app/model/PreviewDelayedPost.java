/*
 * When the dialog action fires, posts a new PreviewAdapterRunnable for the captured adapter
 * through dialogHelper with a delay value of 100, instead of running it immediately.
 */
package app.model;

import com.p1.mobile.putong.ui.mediapreview.MediaPreviewAct;

public final class PreviewDelayedPost implements DialogHelper.DialogActionListener {
    private final MediaPreviewAct.MediaPagerAdapter adapter;
    private final DialogHelper dialogHelper;

    public PreviewDelayedPost(MediaPreviewAct.MediaPagerAdapter adapter, DialogHelper dialogHelper) {
        this.adapter = adapter;
        this.dialogHelper = dialogHelper;
    }

    @Override public final void onAction() {
        dialogHelper.postDelayed(new PreviewAdapterRunnable(adapter), 100L);
    }
}

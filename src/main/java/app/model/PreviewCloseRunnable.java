package app.model;

import com.p1.mobile.putong.ui.moments.MomentsFeedPreviewAct;

/**
 * Closes the preview.
 */
public final class PreviewCloseRunnable implements Runnable {
    private final MomentsFeedPreviewAct activity;

    public PreviewCloseRunnable(MomentsFeedPreviewAct activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MomentsFeedPreviewAct.closePreview(activity);
    }
}

package app.model;

import android.view.ViewTreeObserver;
import com.p1.mobile.putong.ui.moments.MomentsInProfilePreviewAct;

/**
 * Redraws the caption gradient after each layout of the bottom bar.
 */
public final class CaptionLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final MomentsInProfilePreviewAct act;

    public CaptionLayoutListener(MomentsInProfilePreviewAct act) {
        this.act = act;
    }

    @Override
    public final void onGlobalLayout() {
        MomentsInProfilePreviewAct.updateCaptionBackground(act);
    }
}

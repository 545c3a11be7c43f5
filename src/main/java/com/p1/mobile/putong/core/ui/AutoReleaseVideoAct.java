/*
 * Sets the video players under the window's decor view to released on pause and to not released on
 * resume. This happens only when the activity is the main page, a profile page or one of two media
 * preview pages.
 */
package com.p1.mobile.putong.core.ui;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.mediapreview.MediaPreviewAct;
import com.p1.mobile.putong.ui.profile.ProfileAct;

import app.model.VideoPlayerView;

public class AutoReleaseVideoAct extends PutongAct {

    private boolean isMainOrPreviewPage() {
        // Two different MediaPreviewAct classes are checked; the second is fully qualified because
        // its simple name clashes with the imported one.
        return act instanceof MainAct || act instanceof ProfileAct
                || act instanceof MediaPreviewAct
                || act instanceof com.p1.mobile.putong.ui.mediapicker.MediaPreviewAct;
    }

    @Override
    public final void onActResumed() {
        super.onActResumed();
        if (isMainOrPreviewPage()) {
            VideoPlayerView.setReleased(act.getWindow().getDecorView(), false);
        }
    }

    @Override
    public final void onActPaused() {
        super.onActPaused();
        if (isMainOrPreviewPage()) {
            VideoPlayerView.setReleased(act.getWindow().getDecorView(), true);
        }
    }
}

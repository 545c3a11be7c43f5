package com.p1.mobile.putong.core.ui;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.core.ui.main.MainAct;
import com.p1.mobile.putong.core.ui.mediapreview.MediaPreviewAct;
import com.p1.mobile.putong.core.ui.profile.ProfileAct;

import shared.VideoViews;

public class AutoReleaseVideoAct extends PutongAct {

    private boolean isMainOrPreviewPage() {
        return act instanceof MainAct || act instanceof ProfileAct
                || act instanceof MediaPreviewAct
                || act instanceof com.p1.mobile.putong.core.ui.mediapicker.MediaPreviewAct;
    }

    @Override
    public final void onActResumed() {
        super.onActResumed();
        if (isMainOrPreviewPage()) {
            VideoViews.setReleased(act.getWindow().getDecorView(), false);
        }
    }

    @Override
    public final void onActPaused() {
        super.onActPaused();
        if (isMainOrPreviewPage()) {
            VideoViews.setReleased(act.getWindow().getDecorView(), true);
        }
    }
}

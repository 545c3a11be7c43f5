package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfilePreviewAct;

/**
 * Pauses the video on the preview screen's current page.
 */
public final class PauseVideoAction implements VoidCallback2 {
    private final MomentsInProfilePreviewAct act;

    public PauseVideoAction(MomentsInProfilePreviewAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MomentsInProfilePreviewAct.pauseCurrentVideo(act);
    }
}

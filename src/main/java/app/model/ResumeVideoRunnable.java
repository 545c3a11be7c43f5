package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfilePreviewAct;

/**
 * Resumes the video on the current page.
 */
public final class ResumeVideoRunnable implements Runnable {
    private final MomentsInProfilePreviewAct act;

    public ResumeVideoRunnable(MomentsInProfilePreviewAct act) {
        this.act = act;
    }

    @Override
    public final void run() {
        MomentsInProfilePreviewAct.resumeCurrentVideo(act);
    }
}

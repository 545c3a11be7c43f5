/*
 * Runnable bound to one NewCaptionAct that, when run, calls the static resetDraftsThenLeave helper
 * on that activity.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct;

public final class CaptionUpdateRunnable
        implements Runnable {
    private final NewCaptionAct activity;

    public CaptionUpdateRunnable(NewCaptionAct newCaptionAct) {
        this.activity = newCaptionAct;
    }

    public final void run() {
        NewCaptionAct.resetDraftsThenLeave(this.activity);
    }
}

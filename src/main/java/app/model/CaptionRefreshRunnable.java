/*
 * Runnable bound to one NewCaptionAct that, when run, calls the static retainDraftThenLeave helper
 * on that activity.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct;

public final class CaptionRefreshRunnable
        implements Runnable {
    private final NewCaptionAct activity;

    public CaptionRefreshRunnable(NewCaptionAct newCaptionAct) {
        this.activity = newCaptionAct;
    }

    public final void run() {
        NewCaptionAct.retainDraftThenLeave(this.activity);
    }
}

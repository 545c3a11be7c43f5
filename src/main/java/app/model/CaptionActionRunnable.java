/*
 * Runnable pairing one NewCaptionAct with a VoidCallback2, whose run passes both to saveDraft. The
 * callback is never called here directly and reaches the activity only through that method.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct;

public final class CaptionActionRunnable implements Runnable {
    private final NewCaptionAct captionAct;
    private final VoidCallback2 action;

    public CaptionActionRunnable(NewCaptionAct activity, VoidCallback2 callback) {
        this.captionAct = activity;
        this.action = callback;
    }

    @Override
    public final void run() {
        NewCaptionAct.saveDraft(captionAct, action);
    }
}

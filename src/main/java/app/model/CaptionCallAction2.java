/*
 * VoidCallback2 wrapping one NewCaptionAct. Each call invokes leaveAfterKeep on it, so that static
 * method can be handed around as a callback object.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct;

public final class CaptionCallAction2 implements VoidCallback2 {
    private final NewCaptionAct captionAct;

    public CaptionCallAction2(NewCaptionAct activity) {
        this.captionAct = activity;
    }

    @Override
    public final void call() {
        NewCaptionAct.leaveAfterKeep(captionAct);
    }
}

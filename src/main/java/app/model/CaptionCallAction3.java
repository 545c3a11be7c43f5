/*
 * VoidCallback2 wrapping one NewCaptionAct. Each call invokes leaveAfterCancel on it, so that
 * static method can be handed around as a callback object.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct;

public final class CaptionCallAction3 implements VoidCallback2 {
    private final NewCaptionAct captionAct;

    public CaptionCallAction3(NewCaptionAct activity) {
        this.captionAct = activity;
    }

    @Override
    public final void call() {
        NewCaptionAct.leaveAfterCancel(captionAct);
    }
}

/*
 * VoidCallback2 wrapping one NewCaptionAct. Each call invokes leaveWithoutSaving on it, so that
 * static method can be handed around as a callback object.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct;

public final class CaptionCallAction4 implements VoidCallback2 {
    private final NewCaptionAct captionAct;

    public CaptionCallAction4(NewCaptionAct activity) {
        this.captionAct = activity;
    }

    @Override
    public final void call() {
        NewCaptionAct.leaveWithoutSaving(captionAct);
    }
}

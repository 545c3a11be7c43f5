/*
 * Callable bound to one NewCaptionAct that returns whatever the static updatePublishButton helper
 * returns for that activity.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct;

public final class CaptionResultCallable
        implements ResultCallable4 {
    private final NewCaptionAct activity;

    public CaptionResultCallable(NewCaptionAct newCaptionAct) {
        this.activity = newCaptionAct;
    }

    public final Object call() {
        return NewCaptionAct.updatePublishButton(this.activity);
    }
}

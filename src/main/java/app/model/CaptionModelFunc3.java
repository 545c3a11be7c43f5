/*
 * Func1 bound to one NewCaptionAct. Each call returns isInitialTopic for that activity and the
 * argument cast to Topic, so the answer can depend on the activity.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct;

public final class CaptionModelFunc3 implements Func1 {
    private final NewCaptionAct captionAct;

    public CaptionModelFunc3(NewCaptionAct activity) {
        this.captionAct = activity;
    }

    @Override
    public final Object call(Object model) {
        return NewCaptionAct.isInitialTopic(captionAct, (Topic) model);
    }
}

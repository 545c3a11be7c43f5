/*
 * Stateless Func1 with a shared INSTANCE. It casts each argument to Topic and returns
 * NewCaptionAct.isTopicClosed for it, needing no activity instance.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct;

public final class CaptionModelFunc2 implements Func1 {
    public static final CaptionModelFunc2 INSTANCE = new CaptionModelFunc2 ();

    @Override
    public final Object call(Object model) {
        return NewCaptionAct.isTopicClosed((Topic) model);
    }
}

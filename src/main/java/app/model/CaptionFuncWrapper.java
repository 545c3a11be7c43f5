/*
 * Func1 that captures one Topic. Each call returns topicIdMatches for the captured Topic and the
 * argument cast to Topic, in that order.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct;

public final class CaptionFuncWrapper implements Func1 {
    private final Topic target;

    public CaptionFuncWrapper(Topic t) {
        this.target = t;
    }

    @Override
    public final Object call(Object obj) {
        return NewCaptionAct.topicIdMatches(target, (Topic) obj);
    }
}

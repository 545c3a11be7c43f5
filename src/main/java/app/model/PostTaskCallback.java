/*
 * Shared, stateless action that casts each value to EventType2 and passes it to
 * NewPostAct.logPreviewShow.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAct;

public final class PostTaskCallback
        implements Action1 {
    public static final PostTaskCallback INSTANCE = new PostTaskCallback();

    public final void call(Object object) {
        EventType2 eventType2 = (EventType2) object;
        NewPostAct.logPreviewShow(eventType2);
    }
}

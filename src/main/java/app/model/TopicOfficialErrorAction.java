/*
 * Stateless shared action that casts its argument to Throwable and passes it to
 * TopicOfficialAct.onLoadError2.
 */
package app.model;

import com.p1.mobile.putong.newui.topic.topiclist.TopicOfficialAct;

public final class TopicOfficialErrorAction implements Action1 {
    public static final TopicOfficialErrorAction INSTANCE = new TopicOfficialErrorAction();

    @Override
    public final void call(Object result) {
        TopicOfficialAct.onLoadError2((Throwable) result);
    }
}

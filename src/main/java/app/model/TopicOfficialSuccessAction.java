/*
 * Stateless shared action that casts each result to DefaultHolder and hands it to
 * TopicOfficialAct.ignoreResult2.
 */
package app.model;

import com.p1.mobile.putong.newui.topic.topiclist.TopicOfficialAct;

public final class TopicOfficialSuccessAction implements Action1 {
    public static final TopicOfficialSuccessAction INSTANCE = new TopicOfficialSuccessAction();

    @Override
    public final void call(Object result) {
        TopicOfficialAct.ignoreResult2((DefaultHolder) result);
    }
}

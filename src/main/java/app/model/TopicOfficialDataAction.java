/*
 * Action that casts each loaded result to Pair3 and passes it, with the captured activity, to
 * TopicOfficialAct.onTopicsLoaded; any other type fails the cast.
 */
package app.model;

import com.p1.mobile.putong.newui.topic.topiclist.TopicOfficialAct;

public final class TopicOfficialDataAction implements Action1 {
    private final TopicOfficialAct activity;

    public TopicOfficialDataAction(TopicOfficialAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object result) {
        TopicOfficialAct.onTopicsLoaded(activity, (Pair3) result);
    }
}

/*
 * Keeps one topic and, for each topic passed in, returns TopicFeedListAct.matchesTopic for the
 * pair.
 */
package app.model;

import com.p1.mobile.putong.newui.topic.topiclist.TopicFeedListAct;

public final class TopicFeedMapper implements Func1 {
    private final Topic topic;

    public TopicFeedMapper(Topic topic) {
        this.topic = topic;
    }

    @Override
    public final Object call(Object paramObject) {
        return TopicFeedListAct.matchesTopic(topic, (Topic) paramObject);
    }
}

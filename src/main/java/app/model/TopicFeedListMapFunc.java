/*
 * Stateless shared mapper: it casts each input to Topic and returns the result of
 * TopicFeedListAct.mapTopic.
 */
package app.model;

import com.p1.mobile.putong.newui.topic.topiclist.TopicFeedListAct;

public final class TopicFeedListMapFunc implements Func1 {
  public static final TopicFeedListMapFunc INSTANCE = new TopicFeedListMapFunc();

  @Override
  public final Object call(Object e) {
    return TopicFeedListAct.mapTopic((Topic) e);
  }
}

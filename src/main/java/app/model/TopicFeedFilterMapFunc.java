/*
 * Func1 that compares each incoming Topic with the topic fixed at construction using
 * TopicFeedListAct.matchesTopic, and returns that result.
 */
package app.model;

import com.p1.mobile.putong.newui.topic.topiclist.TopicFeedListAct;

public final class TopicFeedFilterMapFunc implements Func1 {
  private final Topic source;

  public TopicFeedFilterMapFunc(Topic topic) {
    this.source = topic;
  }

  @Override
  public final Object call(Object e) {
    return TopicFeedListAct.matchesTopic(this.source, (Topic) e);
  }
}

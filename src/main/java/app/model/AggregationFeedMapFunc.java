/*
 * Adapts a topic-mapping step: each incoming element is cast to Topic and passed, with the
 * fragment stored at construction, to the static TopicAggregationFeedFrag.mapTopic, whose result
 * is returned.
 */
package app.model;

import com.p1.mobile.putong.newui.topic.topicaggregation.TopicAggregationFeedFrag;

public final class AggregationFeedMapFunc implements Func1 {
  private final TopicAggregationFeedFrag fragment;

  public AggregationFeedMapFunc(TopicAggregationFeedFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object call(Object e) {
    return TopicAggregationFeedFrag.mapTopic(this.fragment, (Topic) e);
  }
}

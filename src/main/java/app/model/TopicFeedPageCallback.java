/*
 * Forwards each emitted value, cast to the raw Pair3, to TopicFeedListAct.handlePageData along
 * with the stored activity.
 */
package app.model;

import com.p1.mobile.putong.newui.topic.topiclist.TopicFeedListAct;

public final class TopicFeedPageCallback implements Action1 {
  private final TopicFeedListAct activity;

  public TopicFeedPageCallback(TopicFeedListAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object e) {
    TopicFeedListAct.handlePageData(this.activity, (Pair3) e);
  }
}

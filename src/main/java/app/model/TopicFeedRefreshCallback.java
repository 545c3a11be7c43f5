/*
 * Stateless shared callback: each received value is cast to DefaultHolder and passed to the static
 * TopicFeedListAct.onRefreshResult.
 */
package app.model;

import com.p1.mobile.putong.newui.topic.topiclist.TopicFeedListAct;

public final class TopicFeedRefreshCallback implements Action1 {
  public static final TopicFeedRefreshCallback INSTANCE = new TopicFeedRefreshCallback();

  @Override
  public final void call(Object e) {
    TopicFeedListAct.onRefreshResult((DefaultHolder) e);
  }
}

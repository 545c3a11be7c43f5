/*
 * Forwards each received Throwable to TopicFeedListAct.handleError along with the activity stored
 * when this callback was built.
 */
package app.model;

import com.p1.mobile.putong.newui.topic.topiclist.TopicFeedListAct;

public final class TopicFeedErrorCallback implements Action1 {
  private final TopicFeedListAct activity;

  public TopicFeedErrorCallback(TopicFeedListAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object e) {
    TopicFeedListAct.handleError(this.activity, (Throwable) e);
  }
}

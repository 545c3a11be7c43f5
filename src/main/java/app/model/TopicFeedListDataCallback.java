/*
 * Forwards each emitted value, cast to DefaultHolder, to TopicFeedListAct.handleResult together
 * with the activity held since construction.
 */
package app.model;

import com.p1.mobile.putong.newui.topic.topiclist.TopicFeedListAct;

public final class TopicFeedListDataCallback implements Action1 {
  private final TopicFeedListAct activity;

  public TopicFeedListDataCallback(TopicFeedListAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object e) {
    TopicFeedListAct.handleResult(this.activity, (DefaultHolder) e);
  }
}

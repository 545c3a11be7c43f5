/*
 * Forwards each emitted value, cast to Bundle, to TopicFeedListAct.handleBundle along with the
 * activity held since construction.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.topic.topiclist.TopicFeedListAct;

public final class TopicFeedBundleCallback implements Action1 {
  private final TopicFeedListAct activity;

  public TopicFeedBundleCallback(TopicFeedListAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object e) {
    TopicFeedListAct.handleBundle(this.activity, (Bundle) e);
  }
}

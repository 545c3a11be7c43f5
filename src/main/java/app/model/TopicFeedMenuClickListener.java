/*
 * Menu click listener that hands the item and the stored activity to
 * TopicFeedListAct.onMenuItemClicked and returns its boolean, which tells the menu whether the
 * click was consumed.
 */
package app.model;

import android.view.MenuItem;

import com.p1.mobile.putong.newui.topic.topiclist.TopicFeedListAct;

public final class TopicFeedMenuClickListener implements MenuItem.OnMenuItemClickListener {
  private final TopicFeedListAct activity;

  public TopicFeedMenuClickListener(TopicFeedListAct activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    return TopicFeedListAct.onMenuItemClicked(this.activity, item);
  }
}

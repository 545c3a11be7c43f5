/*
 * Callback bound to one TopicFeedListAct that casts each value to MenuItem and passes it to
 * TopicFeedListAct.onDoneMenuItem.
 */
package app.model;

import android.view.MenuItem;

import com.p1.mobile.putong.newui.topic.topiclist.TopicFeedListAct;

public final class TopicMenuAction implements Action1 {
   private final TopicFeedListAct act;

   public TopicMenuAction(TopicFeedListAct act) {
      this.act = act;
   }

   @Override
   public final void call(Object item) {
      TopicFeedListAct.onDoneMenuItem(this.act, (MenuItem)item);
   }
}

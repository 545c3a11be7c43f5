/*
 * Rebuilds the feed rows each time the moments stream emits. Every non-null moment becomes one row
 * followed by one row per loaded comment, and the rows replace the adapter's result while keeping
 * the incoming paging. Afterwards it sets the footer, handles the frag's mute state and runs a
 * pending scroll to top.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.MomentsFeedAct;

import java.util.ArrayList;
import java.util.List;

final class MomentsFeedResultHandler implements Action1 {
  private final MomentsFeedController controller;

  public MomentsFeedResultHandler(MomentsFeedController controller) {
    this.controller = controller;
  }

  @Override
  public final void call(Object value) {
    MomentsFeedController controller = this.controller;
    ResultHolder result = (ResultHolder)value;
    // Flatten each moment and its comments into feed rows
    List list = new ArrayList<>();
    for (int i = 0; i < result.items.size(); i++) {
      Moment moment = (Moment)result.items.get(i);
      if (moment != null) {
        List<ChatMessage> comments = PutongApp.repos.moments.getComments(moment);
        // commentCount is the moment's own count (0 when comments is null), kept apart from the
        // number of comments actually loaded.
        int commentCount = moment.comments == null ? 0 : moment.comments.count;
        list.add(new MomentsFeedAct.FeedItem(moment, comments.size(), commentCount));
        int size = comments.size();
        for (int j = 0; j < size; j++) {
          ChatMessage comment = comments.get(j);
          // Each comment row carries its index and the loaded total; for example 3 loaded comments
          // give rows with j = 0, 1, 2 and size 3.
          list.add(new MomentsFeedAct.FeedItem(moment, comment, UserProfile7.byId(moment.userId), j, size));
        }
      }
    }
    FeedRecycler.FeedAdapter adapter = controller.recycler.adapter;
    adapter.result = new ResultHolder<>(list, result.paging);
    // The footer is shown only when there are rows and the callback reports an error.
    ViewUtils.setVisible(adapter.this$0.footerView, adapter.result.items.size() > 0 && adapter.this$0.callback.hasError());
    adapter.notifyDataSetChanged();
    // While the fragment is muted, an empty feed triggers a refresh, then the fragment is unmuted (a
    // page of the feed screen has no fragment).
    if (adapter.this$0.callback instanceof MomentsFeedController && adapter.this$0.frag != null && adapter.this$0.frag.isMuted()) {
      if (adapter.result == null || adapter.result.items == null || adapter.result.items.size() <= 0) {
        adapter.this$0.callback.refreshMoments();
      }
      adapter.this$0.frag.setMute(false);
    }
    // A scroll to top requested before the data arrived runs once now, and the flag is cleared so
    // later emissions do not repeat it.
    if (controller.recycler.scrollToTopPending) {
      controller.recycler.scrollToItem(0);
      controller.recycler.scrollToTopPending = false;
    }
  }
}

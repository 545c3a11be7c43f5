/*
 * Delegates long presses to MomentsFeedFrag.handleFeedLongPress and returns its boolean, which
 * Android uses to decide whether the long click was consumed.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.moments.MomentsFeedFrag;

public final class FeedLongClickListener2 implements View.OnLongClickListener {
   private final MomentsFeedFrag feed;

   public FeedLongClickListener2(MomentsFeedFrag feed) {
      this.feed = feed;
   }

   @Override
   public final boolean onLongClick(View view) {
      return MomentsFeedFrag.handleFeedLongPress(feed, view);
   }
}

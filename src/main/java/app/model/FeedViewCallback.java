/*
 * Action1 that treats each emitted value as a View and passes it with the fragment to
 * MomentsFeedFrag.onScrollTopClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.moments.MomentsFeedFrag;

public final class FeedViewCallback implements Action1 {
   private final MomentsFeedFrag feed;

   public FeedViewCallback(MomentsFeedFrag feed) {
      this.feed = feed;
   }

   @Override
   public final void call(Object value) {
      MomentsFeedFrag.onScrollTopClick(feed, (View) value);
   }
}

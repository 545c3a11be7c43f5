/*
 * Forwards each Boolean from a stream to the feed fragment's static dispatchRefresh, passing along
 * the fragment it was built with.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.MomentsFeedFrag;

public final class FeedBooleanCallback2 implements Action1 {
   private final MomentsFeedFrag feed;

   public FeedBooleanCallback2(MomentsFeedFrag feed) {
      this.feed = feed;
   }

   @Override
   public final void call(Object value) {
      MomentsFeedFrag.dispatchRefresh(feed, (Boolean) value);
   }
}

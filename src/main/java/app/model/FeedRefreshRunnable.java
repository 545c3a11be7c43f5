/*
 * Runnable whose only job is to call MomentsFeedFrag.showComposeButton on the fragment it was
 * given.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.MomentsFeedFrag;

public final class FeedRefreshRunnable implements Runnable {
   private final MomentsFeedFrag feed;

   public FeedRefreshRunnable(MomentsFeedFrag feed) {
      this.feed = feed;
   }

   @Override
   public final void run() {
      MomentsFeedFrag.showComposeButton(feed);
   }
}

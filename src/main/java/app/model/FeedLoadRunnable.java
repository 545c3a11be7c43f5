/*
 * Runnable that, whenever it runs, clears the fragment's input through the static
 * MomentsFeedFrag.clearInput.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.MomentsFeedFrag;

public final class FeedLoadRunnable implements Runnable {
   private final MomentsFeedFrag feed;

   public FeedLoadRunnable(MomentsFeedFrag feed) {
      this.feed = feed;
   }

   @Override
   public final void run() {
      MomentsFeedFrag.clearInput(feed);
   }
}

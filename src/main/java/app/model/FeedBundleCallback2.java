/*
 * Adapts an Action1 so that each emitted Bundle is passed, with the stored fragment, to
 * MomentsFeedFrag.initViews.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.moments.MomentsFeedFrag;

public final class FeedBundleCallback2 implements Action1 {
   private final MomentsFeedFrag feed;

   public FeedBundleCallback2(MomentsFeedFrag feed) {
      this.feed = feed;
   }

   @Override
   public final void call(Object value) {
      MomentsFeedFrag.initViews(feed, (Bundle) value);
   }
}

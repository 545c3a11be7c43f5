/*
 * Sends touch events to MomentsFeedFrag.handleFeedTouch; its return value tells Android whether
 * the event was consumed, which decides later touch handling.
 */
package app.model;

import android.view.MotionEvent;
import android.view.View;

import com.p1.mobile.putong.ui.moments.MomentsFeedFrag;

public final class FeedTouchListener2 implements View.OnTouchListener {
   private final MomentsFeedFrag feed;

   public FeedTouchListener2(MomentsFeedFrag feed) {
      this.feed = feed;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      return MomentsFeedFrag.handleFeedTouch(feed, view, event);
   }
}

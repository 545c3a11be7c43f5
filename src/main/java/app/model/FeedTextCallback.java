/*
 * Receives each CharSequence from a text stream and passes it with the fragment to
 * MomentsFeedFrag.onInputChanged.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.MomentsFeedFrag;

public final class FeedTextCallback implements Action1 {
   private final MomentsFeedFrag feed;

   public FeedTextCallback(MomentsFeedFrag feed) {
      this.feed = feed;
   }

   @Override
   public final void call(Object value) {
      MomentsFeedFrag.onInputChanged(feed, (CharSequence) value);
   }
}

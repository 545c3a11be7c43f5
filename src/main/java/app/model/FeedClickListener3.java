/*
 * Routes a click on any view it is attached to into MomentsFeedFrag.onRefreshClick, together with
 * the fragment captured at construction.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.moments.MomentsFeedFrag;

public final class FeedClickListener3 implements View.OnClickListener {
   private final MomentsFeedFrag feed;

   public FeedClickListener3(MomentsFeedFrag feed) {
      this.feed = feed;
   }

   @Override
   public final void onClick(View view) {
      MomentsFeedFrag.onRefreshClick(feed, view);
   }
}

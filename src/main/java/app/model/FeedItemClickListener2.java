/*
 * On click, opens the moments-in-profile screen for the captured profile's id, tagging the launch
 * with "from_MomentsFeedAct" as its source.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;

final class FeedItemClickListener2 implements View.OnClickListener {
   private final MomentsFeedItemView itemView;
   private final UserProfile7 profile;

   public FeedItemClickListener2(MomentsFeedItemView itemView, UserProfile7 profile) {
      this.itemView = itemView;
      this.profile = profile;
   }

   @Override
   public final void onClick(View view) {
      // findAct walks the context chain to the hosting Act; it is called twice, once to launch and
      // once as the intent's context.
      itemView.findAct(itemView.getContext()).startActivity(
              MomentsInProfileAct.newIntent(this.itemView.findAct(itemView.getContext()), profile.id, "from_MomentsFeedAct"));
   }
}

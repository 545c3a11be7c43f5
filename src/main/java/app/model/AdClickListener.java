/*
 * Click handler that asks the My Likes adapter it was built with to show its boost dialog, passing
 * "advertisement" as the source tag and ignoring the clicked view.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFragV2;

public final class AdClickListener implements View.OnClickListener {
   private final MyLikesFragV2.MyLikesAdapter likes;

   public AdClickListener(MyLikesFragV2.MyLikesAdapter likes) {
      this.likes = likes;
   }

   @Override
   public final void onClick(View view) {
      this.likes.showGetBoostDialog("advertisement");
   }
}

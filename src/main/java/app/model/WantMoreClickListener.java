/*
 * Click handler that asks the adapter to show its boost dialog tagged "advertisement", ignoring
 * the clicked view, just as AdClickListener does.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFragV2;

public final class WantMoreClickListener implements View.OnClickListener {
   private final MyLikesFragV2.MyLikesAdapter likes;

   public WantMoreClickListener(MyLikesFragV2.MyLikesAdapter likes) {
      this.likes = likes;
   }

   @Override
   public final void onClick(View view) {
      this.likes.showGetBoostDialog("advertisement");
   }
}

/*
 * Click handler on a super-like button: it logs a purchase-button click event with the list source
 * and the current A/B variant, then starts the card's super-like animation. When that animation
 * completes, a WantMoreCallback removes the like at the captured position from the adapter.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFragV2;

public final class SuperLikeClickListener2 implements View.OnClickListener {
   private final SuperLikeCard card;
   private final MyLikesFragV2.MyLikesAdapter likes;
   private final int position;
   private final UserProfile7 user;

   public SuperLikeClickListener2(SuperLikeCard card, MyLikesFragV2.MyLikesAdapter likes, int position, UserProfile7 user) {
      this.card = card;
      this.likes = likes;
      this.position = position;
      this.user = user;
   }

   @Override
   public final void onClick(View view) {
      PutongApp.eventTracker.track(true, "superlike_purchase_button.click", false, new Object[]{"showFrom", "ilikeList", "group_name", AbTestFlags.getIlikeV2Variant()});
      this.card.showSuperLikeAnimation(this.likes, new WantMoreCallback(this.likes, this.position), this.user, "ilikeList");
   }
}

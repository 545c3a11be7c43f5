/*
 * End-of-animation callback that removes the like at the position captured when the click listener
 * was built.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFragV2;

final class WantMoreCallback implements VoidCallback2 {
   private final MyLikesFragV2.MyLikesAdapter likes;
   private final int position;

   public WantMoreCallback(MyLikesFragV2.MyLikesAdapter likes, int position) {
      this.likes = likes;
      this.position = position;
   }

   @Override
   public final void call() {
      this.likes.removeLikeAt(this.position);
   }
}

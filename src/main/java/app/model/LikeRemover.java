/*
 * Deferred removal of one My Likes row. call passes the adapter and the index captured at
 * construction to LikeBannerView.onSuperLikeDone, which removes that position.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFrag;

final class LikeRemover implements VoidCallback2 {
   private final MyLikesFrag.LikesAdapter likesState;
   private final int          index;

   public LikeRemover(final MyLikesFrag.LikesAdapter likesState, final int index) {
      this.likesState = likesState;
      this.index = index;
   }

   public void call() {
      LikeBannerView.onSuperLikeDone(likesState, index);
   }
}

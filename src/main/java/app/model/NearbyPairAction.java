/*
 * Forwards two Integer values, first then second, with the captured fragment to the static
 * LiveSquareNearbyFrag.handleScrollPosition.
 */
package app.model;

import com.p1.mobile.putong.newui.live.square.fragments.LiveSquareNearbyFrag;

public final class NearbyPairAction implements Action2 {
   private final LiveSquareNearbyFrag frag;

   public NearbyPairAction(LiveSquareNearbyFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call(Object first, Object second) {
      LiveSquareNearbyFrag.handleScrollPosition(this.frag, (Integer) first, (Integer) second);
   }
}

/*
 * No-argument callback that runs the static LiveSquareNearbyFrag.handleRefresh for the fragment
 * captured at construction, each time it fires.
 */
package app.model;

import com.p1.mobile.putong.newui.live.square.fragments.LiveSquareNearbyFrag;
import rx.functions.Action0;

public final class NearbyRefreshAction implements Action0 {
   private final LiveSquareNearbyFrag frag;

   public NearbyRefreshAction(LiveSquareNearbyFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call() {
      LiveSquareNearbyFrag.handleRefresh(this.frag);
   }
}

/*
 * Callback holding one HomeBaseFrag that it passes to HomeBaseFrag.onExpiredGuideRefresh on each
 * call.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeRefreshCall3 implements VoidCallback2 {
   private final HomeBaseFrag frag;

   public HomeRefreshCall3(HomeBaseFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call() {
      HomeBaseFrag.onExpiredGuideRefresh(this.frag);
   }
}

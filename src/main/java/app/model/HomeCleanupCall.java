/*
 * Callback that holds one HomeBaseFrag and passes it to HomeBaseFrag.onCleanup on each call.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeCleanupCall implements VoidCallback2 {
   private final HomeBaseFrag frag;

   public HomeCleanupCall(HomeBaseFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call() {
      HomeBaseFrag.onCleanup(this.frag);
   }
}

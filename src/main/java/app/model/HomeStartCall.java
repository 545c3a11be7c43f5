/*
 * Callback that holds one HomeBaseFrag and passes it to HomeBaseFrag.onHomeStart on each call.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeStartCall implements VoidCallback2 {
   private final HomeBaseFrag frag;

   public HomeStartCall(HomeBaseFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call() {
      HomeBaseFrag.onHomeStart(this.frag);
   }
}

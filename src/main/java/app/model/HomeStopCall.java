/*
 * Callback holding one HomeBaseFrag that it passes to HomeBaseFrag.onExtraBubblesHidden on each
 * call.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeStopCall implements VoidCallback2 {
   private final HomeBaseFrag frag;

   public HomeStopCall(HomeBaseFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call() {
      HomeBaseFrag.onExtraBubblesHidden(this.frag);
   }
}

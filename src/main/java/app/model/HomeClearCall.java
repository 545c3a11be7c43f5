/*
 * Callback that holds one HomeBaseFrag and passes it to HomeBaseFrag.onClear on each call.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeClearCall implements VoidCallback2 {
   private final HomeBaseFrag frag;

   public HomeClearCall(HomeBaseFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call() {
      HomeBaseFrag.onClear(this.frag);
   }
}

/*
 * Callback that holds one HomeBaseFrag and passes it to HomeBaseFrag.onFinish on each call.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFinishCall implements VoidCallback2 {
   private final HomeBaseFrag frag;

   public HomeFinishCall(HomeBaseFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call() {
      HomeBaseFrag.onFinish(this.frag);
   }
}

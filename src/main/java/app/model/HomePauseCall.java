/*
 * Callback that holds one HomeBaseFrag and passes it to HomeBaseFrag.onHomePause on each call.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomePauseCall implements VoidCallback2 {
   private final HomeBaseFrag frag;

   public HomePauseCall(HomeBaseFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call() {
      HomeBaseFrag.onHomePause(this.frag);
   }
}

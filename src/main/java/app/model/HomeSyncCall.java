/*
 * Callback that holds one HomeBaseFrag and passes it to HomeBaseFrag.onUiSync on each call.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeSyncCall implements VoidCallback2 {
   private final HomeBaseFrag frag;

   public HomeSyncCall(HomeBaseFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call() {
      HomeBaseFrag.onUiSync(this.frag);
   }
}

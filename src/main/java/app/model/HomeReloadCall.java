/*
 * Callback that holds one HomeBaseFrag and passes it to HomeBaseFrag.onReload on each call.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeReloadCall implements VoidCallback2 {
   private final HomeBaseFrag frag;

   public HomeReloadCall(HomeBaseFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call() {
      HomeBaseFrag.onReload(this.frag);
   }
}

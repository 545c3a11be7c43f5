/*
 * VoidCallback2 that keeps the HomeBaseFrag given at construction and, on each call, passes that
 * fragment to HomeBaseFrag.refreshHeaderState.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragActionF implements VoidCallback2 {
   private final HomeBaseFrag frag;

   public HomeFragActionF(HomeBaseFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call() {
      HomeBaseFrag.refreshHeaderState(this.frag);
   }
}

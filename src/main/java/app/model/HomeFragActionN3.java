/*
 * VoidCallback2 that keeps the HomeBaseFrag given at construction and, on each call, passes that
 * fragment to HomeBaseFrag.dismissLatest.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragActionN3 implements VoidCallback2 {
   private final HomeBaseFrag frag;

   public HomeFragActionN3(HomeBaseFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call() {
      HomeBaseFrag.dismissLatest(this.frag);
   }
}

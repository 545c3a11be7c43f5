/*
 * Callback holding one HomeBaseFrag that it passes to HomeBaseFrag.onBannerUninitialized on each
 * call.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeResumeCall implements VoidCallback2 {
   private final HomeBaseFrag frag;

   public HomeResumeCall(HomeBaseFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call() {
      HomeBaseFrag.onBannerUninitialized(this.frag);
   }
}

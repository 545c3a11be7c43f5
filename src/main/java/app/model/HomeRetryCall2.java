/*
 * Callback holding one HomeBaseFrag that it passes to HomeBaseFrag.onEmptyStateRetry on each call.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeRetryCall2 implements VoidCallback2 {
   private final HomeBaseFrag frag;

   public HomeRetryCall2(HomeBaseFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call() {
      HomeBaseFrag.onEmptyStateRetry(this.frag);
   }
}

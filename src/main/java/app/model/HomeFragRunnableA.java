/*
 * Runnable that keeps the HomeBaseFrag given at construction and, on each run, passes it to
 * HomeBaseFrag.checkPending.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragRunnableA implements Runnable {
   private final HomeBaseFrag frag;

   public HomeFragRunnableA(HomeBaseFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void run() {
      HomeBaseFrag.checkPending(this.frag);
   }
}

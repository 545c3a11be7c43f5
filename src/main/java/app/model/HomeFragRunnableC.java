/*
 * Runnable that keeps the HomeBaseFrag given at construction and, on each run, passes it to
 * HomeBaseFrag.onFakeDialogChange.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragRunnableC implements Runnable {
   private final HomeBaseFrag frag;

   public HomeFragRunnableC(HomeBaseFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void run() {
      HomeBaseFrag.onFakeDialogChange(this.frag);
   }
}

/*
 * Runnable that keeps the HomeBaseFrag given at construction and, on each run, passes it to
 * HomeBaseFrag.onSchoolIdentifyResend.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragRunnableB2 implements Runnable {
   private final HomeBaseFrag frag;

   public HomeFragRunnableB2(HomeBaseFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void run() {
      HomeBaseFrag.onSchoolIdentifyResend(this.frag);
   }
}

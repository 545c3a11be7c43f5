/*
 * When run, calls HomeFrag.showClaimPrompt on the fragment captured at construction, taking no
 * other input.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

public final class HomeFragRunnable3 implements Runnable {
   private final HomeFrag frag;

   public HomeFragRunnable3(HomeFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void run() {
      HomeFrag.showClaimPrompt(this.frag);
   }
}

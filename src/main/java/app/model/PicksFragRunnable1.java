/*
 * When run, calls PicksFrag.resetAndRefresh on the fragment captured at construction, taking no
 * other input.
 */
package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

public final class PicksFragRunnable1 implements Runnable {
   private final PicksFrag frag;

   public PicksFragRunnable1(PicksFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void run() {
      PicksFrag.resetAndRefresh(this.frag);
   }
}

package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

/**
 * Keeps the fragment reachable until run, then lays out the float button.
 */
public final class HomeFragRunnable1 implements Runnable {
   private final HomeFrag frag;

   public HomeFragRunnable1(HomeFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void run() {
      HomeFrag.layoutFloatButton(this.frag);
   }
}

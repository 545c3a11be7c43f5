package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

/**
 * Keeps the fragment reachable until run, then lays out the top tips.
 */
public final class HomeFragRunnable1 implements Runnable {
   private final HomeFrag frag;

   public HomeFragRunnable1(HomeFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void run() {
      HomeFrag.layoutTipsTop(this.frag);
   }
}

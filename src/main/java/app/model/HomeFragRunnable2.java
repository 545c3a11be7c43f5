/*
 * When run, calls HomeFrag.layoutTipsBubble with the fragment and the dWz action, both captured at
 * construction, so the action travels with the deferred work.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

import app.model.dWz;

public final class HomeFragRunnable2 implements Runnable {
   private final HomeFrag frag;
   private final dWz action;

   public HomeFragRunnable2(HomeFrag frag, dWz action) {
      this.frag = frag;
      this.action = action;
   }

   @Override
   public final void run() {
      HomeFrag.layoutTipsBubble(this.frag, this.action);
   }
}

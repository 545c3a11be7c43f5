/*
 * A dWz callback that, when called, runs HomeFrag.showRewardTip on the fragment captured at
 * construction, with no other input.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

import app.model.dWz;

public final class HomeFragNoArgAction18 implements dWz {
   private final HomeFrag frag;

   public HomeFragNoArgAction18(HomeFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call() {
      HomeFrag.showRewardTip(this.frag);
   }
}

/*
 * A dWz callback that, when called, runs HomeFrag.showSeeWhoLikedMe on the fragment captured at
 * construction, with no other input.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

import app.model.dWz;

public final class HomeFragNoArgAction21 implements dWz {
   private final HomeFrag frag;

   public HomeFragNoArgAction21(HomeFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call() {
      HomeFrag.showSeeWhoLikedMe(this.frag);
   }
}

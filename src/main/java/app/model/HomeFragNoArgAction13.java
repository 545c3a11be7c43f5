/*
 * A dWz callback that, when called, runs HomeFrag.openCheckPage on the fragment captured at
 * construction, with no other input.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

import app.model.dWz;

public final class HomeFragNoArgAction13 implements dWz {
   private final HomeFrag frag;

   public HomeFragNoArgAction13(HomeFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call() {
      HomeFrag.openCheckPage(this.frag);
   }
}

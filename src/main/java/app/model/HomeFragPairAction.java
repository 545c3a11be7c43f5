/*
 * Action1 holding the HomeBaseFrag given at construction; each call casts its value to Pair3 and
 * passes both to HomeBaseFrag.handlePairAction.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragPairAction implements Action1 {
   private final HomeBaseFrag frag;

   public HomeFragPairAction(HomeBaseFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call(Object pair) {
      HomeBaseFrag.handlePairAction(this.frag, (Pair3)pair);
   }
}

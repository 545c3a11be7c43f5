/*
 * Action2 holding the HomeBaseFrag given at construction; each call casts both arguments to String
 * and passes them, in order, with that fragment to HomeBaseFrag.handleStringPair.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragStringPairAction implements Action2 {
   private final HomeBaseFrag frag;

   public HomeFragStringPairAction(HomeBaseFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call(Object first, Object second) {
      HomeBaseFrag.handleStringPair(this.frag, (String)first, (String)second);
   }
}

/*
 * Maps each Pair3 to the result of HomeFrag.shouldShowCongrats for the captured fragment, returned
 * as Object through the dWL method ˋᶥ.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

import app.model.dWL;

public final class HomeFragFunction2 implements dWL {
   private final HomeFrag frag;

   public HomeFragFunction2(HomeFrag frag) {
      this.frag = frag;
   }

   @Override
   public final Object ˋᶥ(Object value) {
      return HomeFrag.shouldShowCongrats(this.frag, (Pair3)value);
   }
}

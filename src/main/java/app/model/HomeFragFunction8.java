/*
 * Maps each ProductInfo to the result of HomeFrag.canShowRightButton for the captured fragment,
 * returned as Object through the dWL method ˋᶥ.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

import app.model.dWL;

public final class HomeFragFunction8 implements dWL {
   private final HomeFrag frag;

   public HomeFragFunction8(HomeFrag frag) {
      this.frag = frag;
   }

   @Override
   public final Object ˋᶥ(Object value) {
      return HomeFrag.canShowRightButton(this.frag, (ProductInfo)value);
   }
}

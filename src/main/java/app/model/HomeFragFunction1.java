/*
 * Maps each RadioEntry to the result of HomeFrag.shouldShowGift for the captured fragment,
 * returned as Object through the dWL method ˋᶥ.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

import app.model.dWL;

public final class HomeFragFunction1 implements dWL {
   private final HomeFrag frag;

   public HomeFragFunction1(HomeFrag frag) {
      this.frag = frag;
   }

   @Override
   public final Object ˋᶥ(Object value) {
      return HomeFrag.shouldShowGift(this.frag, (RadioEntry)value);
   }
}

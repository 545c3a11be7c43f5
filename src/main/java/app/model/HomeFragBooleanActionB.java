/*
 * Action1 holding the HomeBaseFrag given at construction; each call casts its value to Boolean and
 * passes both to HomeBaseFrag.applyBooleanAlt.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragBooleanActionB implements Action1 {
   private final HomeBaseFrag frag;

   public HomeFragBooleanActionB(HomeBaseFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call(Object flag) {
      HomeBaseFrag.applyBooleanAlt(this.frag, (Boolean)flag);
   }
}

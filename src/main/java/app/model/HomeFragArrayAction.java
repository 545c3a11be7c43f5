/*
 * Action1 holding the HomeBaseFrag given at construction; each call casts its value to int[] and
 * passes both to HomeBaseFrag.handleArray.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragArrayAction implements Action1 {
   private final HomeBaseFrag frag;

   public HomeFragArrayAction(HomeBaseFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call(Object values) {
      HomeBaseFrag.handleArray(this.frag, (int[])values);
   }
}

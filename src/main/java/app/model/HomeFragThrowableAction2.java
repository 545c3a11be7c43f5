/*
 * Action1 holding the HomeBaseFrag given at construction; each call casts its value to Throwable
 * and passes both to HomeBaseFrag.onThrowable.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragThrowableAction2 implements Action1 {
   private final HomeBaseFrag frag;

   public HomeFragThrowableAction2(HomeBaseFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call(Object error) {
      HomeBaseFrag.onThrowable(this.frag, (Throwable)error);
   }
}

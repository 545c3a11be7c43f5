/*
 * Action1 holding the HomeBaseFrag given at construction; each emitted value is cast to
 * MainBaseAct.MainTab and passed with that fragment to HomeBaseFrag.handleTabChange.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;
import com.p1.mobile.putong.ui.main.MainBaseAct;

public final class HomeFragMainCallback implements Action1 {
   private final HomeBaseFrag frag;

   public HomeFragMainCallback(HomeBaseFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call(Object event) {
      HomeBaseFrag.handleTabChange(this.frag, (MainBaseAct.MainTab)event);
   }
}

/*
 * Func1 bound to one fragment that casts each event to EventType2 and returns
 * HomeBaseFrag.mapTipsEvent's value.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeTaskMapper implements Func1 {
   private final HomeBaseFrag frag;

   public HomeTaskMapper(HomeBaseFrag frag) {
      this.frag = frag;
   }

   @Override
   public final Object call(Object event) {
      return HomeBaseFrag.mapTipsEvent(this.frag, (EventType2)event);
   }
}

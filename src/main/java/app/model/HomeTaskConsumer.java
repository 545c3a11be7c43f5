/*
 * Action1 bound to one fragment that casts each event to EventType2 and hands both to
 * HomeBaseFrag.onTipsEvent.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeTaskConsumer implements Action1 {
   private final HomeBaseFrag frag;

   public HomeTaskConsumer(HomeBaseFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call(Object event) {
      HomeBaseFrag.onTipsEvent(this.frag, (EventType2)event);
   }
}

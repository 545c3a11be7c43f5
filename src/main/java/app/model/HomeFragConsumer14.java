/*
 * Casts each received value to EventType2 and passes it to HomeFrag.hideGiftBadge, together with
 * the fragment captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

import app.model.dWB;

public final class HomeFragConsumer14 implements dWB {
   private final HomeFrag frag;

   public HomeFragConsumer14(HomeFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call(Object value) {
      HomeFrag.hideGiftBadge(this.frag, (EventType2)value);
   }
}

/*
 * Casts each received value to RadioEntry and passes it to HomeFrag.showGift, together with the
 * fragment captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

import app.model.dWB;

public final class HomeFragConsumer2 implements dWB {
   private final HomeFrag frag;

   public HomeFragConsumer2(HomeFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call(Object value) {
      HomeFrag.showGift(this.frag, (RadioEntry)value);
   }
}

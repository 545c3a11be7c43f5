/*
 * Casts each received value to Pair3 and passes it to HomeFrag.onSubscriptionLocation, together
 * with the fragment captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

import app.model.dWB;

public final class HomeFragConsumer3 implements dWB {
   private final HomeFrag frag;

   public HomeFragConsumer3(HomeFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call(Object value) {
      HomeFrag.onSubscriptionLocation(this.frag, (Pair3)value);
   }
}

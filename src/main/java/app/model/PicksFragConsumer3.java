/*
 * Casts each received value to Pair3 and passes it to PicksFrag.onPicksLoaded, together with the
 * fragment captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

import app.model.dWB;

public final class PicksFragConsumer3 implements dWB {
   private final PicksFrag frag;

   public PicksFragConsumer3(PicksFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call(Object value) {
      PicksFrag.onPicksLoaded(this.frag, (Pair3)value);
   }
}

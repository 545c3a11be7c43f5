/*
 * Casts each received value to Boolean and passes it to PicksFrag.notifyAdapterChanged, together
 * with the fragment captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

import app.model.dWB;

public final class PicksFragConsumer7 implements dWB {
   private final PicksFrag frag;

   public PicksFragConsumer7(PicksFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call(Object value) {
      PicksFrag.notifyAdapterChanged(this.frag, (Boolean)value);
   }
}

/*
 * Casts each received value to LetterInfo and passes it to PicksFrag.onPremiumChanged, together
 * with the fragment captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

import app.model.dWB;

public final class PicksFragConsumer2 implements dWB {
   private final PicksFrag frag;

   public PicksFragConsumer2(PicksFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call(Object value) {
      PicksFrag.onPremiumChanged(this.frag, (LetterInfo)value);
   }
}

package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;
import com.p1.mobile.putong.ui.main.MainBaseAct;

import app.model.dWB;

/**
 * Casts each event to MainBaseAct.MainTab; any other non-null type throws ClassCastException
 * here.
 */
public final class PicksFragConsumer5 implements dWB {
   private final PicksFrag frag;

   public PicksFragConsumer5(PicksFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call(Object value) {
      PicksFrag.dismissPurchaseDialog(this.frag, (MainBaseAct.MainTab)value);
   }
}

/*
 * Action1 adapter that forwards an incoming value to the coin adapter's selectItem, together with
 * the position and product captured when it was built.
 */
package app.model;

import com.p1.mobile.putong.newui.live.livegift.LiveCoinAct;

public final class CoinRechargeCallback implements Action1 {
   private final LiveCoinAct.CoinAdapter adapter;
   private final int position;
   private final ProductEntry product;

   public CoinRechargeCallback(LiveCoinAct.CoinAdapter adapter, int position, ProductEntry product) {
      this.adapter = adapter;
      this.position = position;
      this.product = product;
   }

   @Override
   public final void call(Object callback) {
      // The value must be a Double or null; any other type throws ClassCastException here.
      LiveCoinAct.CoinAdapter.selectItem(this.adapter, this.position, this.product, (Double)callback);
   }
}

/*
 * Casts each received value to ProductInfo and passes it to HomeFrag.updateMenuVisible, together
 * with the fragment captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

import app.model.dWB;

public final class HomeFragConsumer9 implements dWB {
   private final HomeFrag frag;

   public HomeFragConsumer9(HomeFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call(Object value) {
      HomeFrag.updateMenuVisible(this.frag, (ProductInfo)value);
   }
}

/*
 * Casts each received value to a raw List and passes it to HomeFrag.showContactTips with the
 * captured fragment; element types are not checked here.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

import java.util.List;

import app.model.dWB;

public final class HomeFragConsumer4 implements dWB {
   private final HomeFrag frag;

   public HomeFragConsumer4(HomeFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call(Object value) {
      HomeFrag.showContactTips(this.frag, (List)value);
   }
}

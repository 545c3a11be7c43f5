/*
 * Casts each received value to an Android Bundle and passes it to HomeFrag.attachSideMenu,
 * together with the fragment captured at construction.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.home.HomeFrag;

import app.model.dWB;

public final class HomeFragConsumer7 implements dWB {
   private final HomeFrag frag;

   public HomeFragConsumer7(HomeFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call(Object value) {
      HomeFrag.attachSideMenu(this.frag, (Bundle)value);
   }
}

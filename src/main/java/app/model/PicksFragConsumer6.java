/*
 * Casts each received value to Android's NetworkInfo and passes it to PicksFrag.onNetworkChanged
 * with the captured fragment; a null value still casts without error.
 */
package app.model;

import android.net.NetworkInfo;

import com.p1.mobile.putong.ui.home.PicksFrag;

import app.model.dWB;

public final class PicksFragConsumer6 implements dWB {
   private final PicksFrag frag;

   public PicksFragConsumer6(PicksFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call(Object value) {
      PicksFrag.onNetworkChanged(this.frag, (NetworkInfo)value);
   }
}

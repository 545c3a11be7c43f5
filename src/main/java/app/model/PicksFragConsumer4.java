/*
 * Stateless shared instance that casts each value to DefaultHolder and hands it to
 * PicksFrag.onPicksReset.
 */
package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

import app.model.dWB;

public final class PicksFragConsumer4 implements dWB {
   public static final PicksFragConsumer4 instance = new PicksFragConsumer4();

   @Override
   public final void call(Object value) {
      PicksFrag.onPicksReset((DefaultHolder)value);
   }
}

/*
 * Stateless shared instance that casts each value to LetterInfo and hands it to
 * PicksFrag.refreshPicksCount.
 */
package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

import app.model.dWB;

public final class PicksFragConsumer8 implements dWB {
   public static final PicksFragConsumer8 instance = new PicksFragConsumer8();

   @Override
   public final void call(Object value) {
      PicksFrag.refreshPicksCount((LetterInfo)value);
   }
}

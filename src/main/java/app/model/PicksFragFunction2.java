/*
 * Stateless shared instance that casts each value to LetterInfo and returns the result of
 * PicksFrag.getAutoRenew.
 */
package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

import app.model.dWL;

public final class PicksFragFunction2 implements dWL {
   public static final PicksFragFunction2 instance = new PicksFragFunction2();

   @Override
   public final Object ˋᶥ(Object value) {
      return PicksFrag.getAutoRenew((LetterInfo)value);
   }
}

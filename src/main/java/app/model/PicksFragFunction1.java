/*
 * Stateless shared instance that casts each value to a raw List and returns the result of
 * PicksFrag.findPremiumMembership on it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

import java.util.List;

import app.model.dWL;

public final class PicksFragFunction1 implements dWL {
   public static final PicksFragFunction1 instance = new PicksFragFunction1();

   @Override
   public final Object ˋᶥ(Object value) {
      return PicksFrag.findPremiumMembership((List)value);
   }
}

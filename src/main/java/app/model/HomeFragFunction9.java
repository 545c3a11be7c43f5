/*
 * Stateless shared instance that casts each value to EventType2 and returns the result of
 * HomeFrag.isDisabled on it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

import app.model.dWL;

public final class HomeFragFunction9 implements dWL {
   public static final HomeFragFunction9 instance = new HomeFragFunction9();

   @Override
   public final Object ˋᶥ(Object value) {
      return HomeFrag.isDisabled((EventType2)value);
   }
}

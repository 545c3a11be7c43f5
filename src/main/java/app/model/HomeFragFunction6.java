/*
 * Stateless shared instance that casts each value to EventType2 and returns the result of
 * HomeFrag.isActiveState on it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

import app.model.dWL;

public final class HomeFragFunction6 implements dWL {
   public static final HomeFragFunction6 instance = new HomeFragFunction6();

   @Override
   public final Object ˋᶥ(Object value) {
      return HomeFrag.isActiveState((EventType2)value);
   }
}

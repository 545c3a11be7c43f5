/*
 * Stateless shared instance that casts each value to EventType2 and returns the result of
 * HomeFrag.isDglState on it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

import app.model.dWL;

public final class HomeFragFunction7 implements dWL {
   public static final HomeFragFunction7 instance = new HomeFragFunction7();

   @Override
   public final Object ˋᶥ(Object value) {
      return HomeFrag.isDglState((EventType2)value);
   }
}

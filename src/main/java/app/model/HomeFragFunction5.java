/*
 * Stateless shared instance that casts each value to UserProfile7 and returns the result of
 * HomeFrag.hasOrder on it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

import app.model.dWL;

public final class HomeFragFunction5 implements dWL {
   public static final HomeFragFunction5 instance = new HomeFragFunction5();

   @Override
   public final Object ˋᶥ(Object value) {
      return HomeFrag.hasOrder((UserProfile7)value);
   }
}

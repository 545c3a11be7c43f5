/*
 * Stateless shared instance that casts each value to Boolean and returns the result of
 * HomeFrag.identity on it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

import app.model.dWL;

public final class HomeFragFunction4 implements dWL {
   public static final HomeFragFunction4 instance = new HomeFragFunction4();

   @Override
   public final Object ˋᶥ(Object value) {
      return HomeFrag.identity((Boolean)value);
   }
}

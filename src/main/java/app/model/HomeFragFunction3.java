package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

import app.model.dWL;

/**
 * Stateless shared instance that maps each ProfileResult through getUserProfile.
 */
public final class HomeFragFunction3 implements dWL {
   public static final HomeFragFunction3 instance = new HomeFragFunction3();

   @Override
   public final Object ˋᶥ(Object value) {
      return HomeFrag.getUserProfile((ProfileResult)value);
   }
}

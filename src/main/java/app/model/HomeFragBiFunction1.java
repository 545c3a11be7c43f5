package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

import app.model.dWM;

/**
 * Stateless shared instance that combines a UserProfile and a Boolean through pairProfile.
 */
public final class HomeFragBiFunction1 implements dWM {
   public static final HomeFragBiFunction1 instance = new HomeFragBiFunction1();

   @Override
   public final Object ˊˋ(Object first, Object second) {
      return HomeFrag.pairProfile((UserProfile)first, (Boolean)second);
   }
}

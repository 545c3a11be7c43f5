/*
 * Stateless Func1 that casts its argument to Boolean and returns the result of
 * HomeBaseFrag.isPremiumFeatureEnabled; the shared INSTANCE holds no state.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class BooleanResultFuncB implements Func1 {
   public static final BooleanResultFuncB INSTANCE = new BooleanResultFuncB();

   @Override
   public final Object call(Object flag) {
      return HomeBaseFrag.isPremiumFeatureEnabled((Boolean)flag);
   }
}

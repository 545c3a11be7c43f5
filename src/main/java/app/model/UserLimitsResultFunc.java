/*
 * Stateless Func1 that casts its argument to UserLimits and returns whatever
 * HomeBaseFrag.getRecommendState returns for those limits.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class UserLimitsResultFunc implements Func1 {
   public static final UserLimitsResultFunc INSTANCE = new UserLimitsResultFunc();

   @Override
   public final Object call(Object limits) {
      return HomeBaseFrag.getRecommendState((UserLimits)limits);
   }
}

/*
 * Stateless Func1 shared through INSTANCE; casts the input to UserLimits and returns
 * HomeBaseFrag.mapUserLimits of it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeUserLimitsMapFunc implements Func1{
  public static final HomeUserLimitsMapFunc INSTANCE = new HomeUserLimitsMapFunc();

  @Override
  public final Object call(Object value) {
    return HomeBaseFrag.mapUserLimits((UserLimits)value);
  }
}

/*
 * Stateless Func1 shared through INSTANCE; casts the input to UserLimits and returns
 * HomeBaseFrag.getUserInfo of it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeUserInfoFunc implements Func1{
  public static final HomeUserInfoFunc INSTANCE = new HomeUserInfoFunc();

  @Override
  public final Object call(Object value) {
    return HomeBaseFrag.getUserInfo((UserLimits)value);
  }
}

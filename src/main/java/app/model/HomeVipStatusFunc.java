/*
 * Stateless Func1 shared through INSTANCE; casts the input to VipStatus and returns
 * HomeBaseFrag.isVipActive of it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeVipStatusFunc implements Func1{
  public static final HomeVipStatusFunc INSTANCE = new HomeVipStatusFunc();

  @Override
  public final Object call(Object value) {
    return HomeBaseFrag.isVipActive((VipStatus)value);
  }
}

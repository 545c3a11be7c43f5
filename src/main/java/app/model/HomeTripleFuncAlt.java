/*
 * Stateless Func1 shared through INSTANCE; casts the input to Triple and returns
 * HomeBaseFrag.isDefaultTab of it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeTripleFuncAlt implements Func1{
  public static final HomeTripleFuncAlt INSTANCE = new HomeTripleFuncAlt();

  @Override
  public final Object call(Object value) {
    return HomeBaseFrag.isDefaultTab((Triple)value);
  }
}

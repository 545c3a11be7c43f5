/*
 * Stateless Func1 shared through INSTANCE; casts the input to Integer and returns
 * HomeBaseFrag.isValueTwo of it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeIntegerFunc implements Func1{
  public static final HomeIntegerFunc INSTANCE = new HomeIntegerFunc();

  @Override
  public final Object call(Object value) {
    return HomeBaseFrag.isValueTwo((Integer)value);
  }
}

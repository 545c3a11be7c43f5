/*
 * Stateless Func1 shared through INSTANCE; casts the input to ProductEntry and returns
 * HomeBaseFrag.mapProduct of it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeProductMapFunc implements Func1{
  public static final HomeProductMapFunc INSTANCE = new HomeProductMapFunc();

  @Override
  public final Object call(Object value) {
    return HomeBaseFrag.mapProduct((ProductEntry)value);
  }
}

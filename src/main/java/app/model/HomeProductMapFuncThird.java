/*
 * Stateless Func1 shared through INSTANCE; casts the input to ProductEntry and returns the result
 * of HomeBaseFrag.mapProductThird.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeProductMapFuncThird implements Func1{
  public static final HomeProductMapFuncThird INSTANCE = new HomeProductMapFuncThird();

  @Override
  public final Object call(Object value) {
    return HomeBaseFrag.mapProductThird((ProductEntry)value);
  }
}

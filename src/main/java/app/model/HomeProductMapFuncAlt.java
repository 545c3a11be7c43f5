/*
 * Stateless Func1 shared through INSTANCE; casts the input to ProductEntry and returns
 * HomeBaseFrag.mapProductAlt of it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeProductMapFuncAlt implements Func1{
  public static final HomeProductMapFuncAlt INSTANCE = new HomeProductMapFuncAlt();

  @Override
  public final Object call(Object value) {
    return HomeBaseFrag.mapProductAlt((ProductEntry)value);
  }
}

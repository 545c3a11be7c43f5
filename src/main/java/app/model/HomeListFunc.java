/*
 * Stateless Func1 shared through INSTANCE; casts the input to a raw List and returns
 * HomeBaseFrag.isNotNull of it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

import java.util.List;

public final class HomeListFunc implements Func1{
  public static final HomeListFunc INSTANCE = new HomeListFunc();

  @Override
  public final Object call(Object value) {
    return HomeBaseFrag.isNotNull((List)value);
  }
}

/*
 * Stateless Func1 shared through INSTANCE; casts the input to Pair3 and returns
 * HomeBaseFrag.isNotCenter of it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomePairFuncAlt implements Func1{
  public static final HomePairFuncAlt INSTANCE = new HomePairFuncAlt();

  @Override
  public final Object call(Object value) {
    return HomeBaseFrag.isNotCenter((Pair3)value);
  }
}

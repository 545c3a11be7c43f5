/*
 * Stateless Func1 shared through INSTANCE; casts the input to Pair3 and returns
 * HomeBaseFrag.isRightOrCenter of it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomePairFuncThird implements Func1{
  public static final HomePairFuncThird INSTANCE = new HomePairFuncThird();

  @Override
  public final Object call(Object value) {
    return HomeBaseFrag.isRightOrCenter((Pair3)value);
  }
}

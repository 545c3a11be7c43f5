/*
 * Stateless Func1 shared through INSTANCE; casts the input to Pair3 and returns
 * HomeBaseFrag.isFirstFlagTrue of it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomePairFuncFourth implements Func1{
  public static final HomePairFuncFourth INSTANCE = new HomePairFuncFourth();

  @Override
  public final Object call(Object value) {
    return HomeBaseFrag.isFirstFlagTrue((Pair3)value);
  }
}

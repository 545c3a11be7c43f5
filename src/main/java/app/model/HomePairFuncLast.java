/*
 * Func1 bound to a fragment; casts the input to Pair3 and returns whatever
 * HomeBaseFrag.getActivityObservable gives for the fragment and pair.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomePairFuncLast implements Func1{
  private final HomeBaseFrag frag;

  public HomePairFuncLast(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final Object call(Object value) {
    return HomeBaseFrag.getActivityObservable(this.frag, (Pair3)value);
  }
}

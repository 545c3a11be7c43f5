/*
 * Func1 bound to a fragment; casts the input to Pair3 and returns HomeBaseFrag.canShowQuickFilter
 * for the two.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomePairFunc implements Func1{
  private final HomeBaseFrag frag;

  public HomePairFunc(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final Object call(Object value) {
    return HomeBaseFrag.canShowQuickFilter(this.frag, (Pair3)value);
  }
}

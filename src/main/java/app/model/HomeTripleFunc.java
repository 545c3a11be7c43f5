/*
 * Func1 bound to a fragment; casts the input to Triple and returns
 * HomeBaseFrag.isCenterReadyNoTime for the two.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeTripleFunc implements Func1{
  private final HomeBaseFrag frag;

  public HomeTripleFunc(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final Object call(Object value) {
    return HomeBaseFrag.isCenterReadyNoTime(this.frag, (Triple)value);
  }
}

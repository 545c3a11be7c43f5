/*
 * Action1 bound to a fragment; it casts each value to Triple and passes both to
 * HomeBaseFrag.showFirstTip.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeTripleCallback implements Action1{
  private final HomeBaseFrag frag;

  public HomeTripleCallback(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call(Object value) {
    HomeBaseFrag.showFirstTip(this.frag, (Triple)value);
  }
}

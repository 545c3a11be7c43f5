/*
 * Action1 bound to a fragment; it casts each value to Triple and passes both to
 * HomeBaseFrag.updateHeader.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeTripleCallbackAlt implements Action1{
  private final HomeBaseFrag frag;

  public HomeTripleCallbackAlt(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call(Object value) {
    HomeBaseFrag.updateHeader(this.frag, (Triple)value);
  }
}

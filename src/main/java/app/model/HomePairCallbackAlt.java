/*
 * Action1 bound to a fragment; it casts each value to Pair3 and passes both to
 * HomeBaseFrag.hideTips.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomePairCallbackAlt implements Action1{
  private final HomeBaseFrag frag;

  public HomePairCallbackAlt(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call(Object value) {
    HomeBaseFrag.hideTips(this.frag, (Pair3)value);
  }
}

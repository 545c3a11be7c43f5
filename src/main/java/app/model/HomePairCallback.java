/*
 * Action1 bound to a fragment; it casts each value to Pair3 and passes both to
 * HomeBaseFrag.showQuickFilterTip.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomePairCallback implements Action1{
  private final HomeBaseFrag frag;

  public HomePairCallback(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call(Object value) {
    HomeBaseFrag.showQuickFilterTip(this.frag, (Pair3)value);
  }
}

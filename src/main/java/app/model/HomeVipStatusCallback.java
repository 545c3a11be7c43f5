/*
 * Action1 bound to a fragment; it casts each value to VipStatus and passes both to
 * HomeBaseFrag.resetVipFlags.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeVipStatusCallback implements Action1{
  private final HomeBaseFrag frag;

  public HomeVipStatusCallback(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call(Object value) {
    HomeBaseFrag.resetVipFlags(this.frag, (VipStatus)value);
  }
}

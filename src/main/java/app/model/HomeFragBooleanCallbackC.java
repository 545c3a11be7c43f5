/*
 * Action1 that casts each incoming value to Boolean and hands it, with the bound HomeBaseFrag, to
 * HomeBaseFrag.setTipVisible.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragBooleanCallbackC implements Action1 {
  private final HomeBaseFrag frag;

  public HomeFragBooleanCallbackC(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call(Object obj) {
    HomeBaseFrag.setTipVisible(this.frag, (Boolean) obj);
  }
}

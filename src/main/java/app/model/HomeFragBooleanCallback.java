/*
 * Action1 that casts each emitted value to Boolean and forwards it, with the bound HomeBaseFrag,
 * to HomeBaseFrag.onVisibleChanged.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragBooleanCallback implements Action1 {
  private final HomeBaseFrag frag;

  public HomeFragBooleanCallback(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call(Object obj) {
    HomeBaseFrag.onVisibleChanged(this.frag, (Boolean) obj);
  }
}

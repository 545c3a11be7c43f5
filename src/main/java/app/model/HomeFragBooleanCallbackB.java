/*
 * Action1 that casts each incoming value to Boolean and passes it, with the bound HomeBaseFrag, to
 * HomeBaseFrag.onReadyChanged.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragBooleanCallbackB implements Action1 {
  private final HomeBaseFrag frag;

  public HomeFragBooleanCallbackB(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call(Object obj) {
    HomeBaseFrag.onReadyChanged(this.frag, (Boolean) obj);
  }
}

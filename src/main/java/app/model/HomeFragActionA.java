/*
 * VoidCallback2 that keeps a HomeBaseFrag reference and hands it to the static
 * HomeBaseFrag.onVerifyGuideConfirm each time it is called.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragActionA implements VoidCallback2 {
  private final HomeBaseFrag frag;

  public HomeFragActionA(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call() {
    HomeBaseFrag.onVerifyGuideConfirm(this.frag);
  }
}

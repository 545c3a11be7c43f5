/*
 * VoidCallback2 that keeps a HomeBaseFrag reference and passes it to the static
 * HomeBaseFrag.showPendingTip on every call.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragActionU implements VoidCallback2 {
  private final HomeBaseFrag frag;

  public HomeFragActionU(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call() {
    HomeBaseFrag.showPendingTip(this.frag);
  }
}

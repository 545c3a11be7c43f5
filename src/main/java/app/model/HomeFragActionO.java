/*
 * VoidCallback2 that stores a HomeBaseFrag from construction and passes it to the static
 * HomeBaseFrag.checkPurchase on each call.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragActionO implements VoidCallback2 {
  private final HomeBaseFrag frag;

  public HomeFragActionO(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call() {
    HomeBaseFrag.checkPurchase(this.frag);
  }
}

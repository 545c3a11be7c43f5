/*
 * VoidCallback2 that stores one HomeBaseFrag and passes it to the static HomeBaseFrag.refreshState
 * every time it is invoked.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragActionL implements VoidCallback2 {
  private final HomeBaseFrag frag;

  public HomeFragActionL(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call() {
    HomeBaseFrag.refreshState(this.frag);
  }
}

/*
 * VoidCallback2 that captures a HomeBaseFrag when built and passes it to the static
 * HomeBaseFrag.onSwipeReset on each call.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragActionJ implements VoidCallback2 {
  private final HomeBaseFrag frag;

  public HomeFragActionJ(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call() {
    HomeBaseFrag.onSwipeReset(this.frag);
  }
}

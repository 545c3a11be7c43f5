/*
 * VoidCallback2 that binds a HomeBaseFrag at construction and hands it to the static
 * HomeBaseFrag.reloadState on each call.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragActionM implements VoidCallback2 {
  private final HomeBaseFrag frag;

  public HomeFragActionM(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call() {
    HomeBaseFrag.reloadState(this.frag);
  }
}

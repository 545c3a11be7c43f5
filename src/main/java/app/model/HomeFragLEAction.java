/*
 * VoidCallback2 that calls performAction on the bound HomeBaseFrag instance directly, not through
 * a static helper.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragLEAction implements VoidCallback2 {
  private final HomeBaseFrag frag;

  public HomeFragLEAction(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call() {
    frag.performAction();
  }
}

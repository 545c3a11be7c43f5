/*
 * Wraps a HomeBaseFrag as a no-argument VoidCallback2; each call passes it to the static
 * HomeBaseFrag.clickLeftButton.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeActionCall implements VoidCallback2{
  private final HomeBaseFrag frag;

  public HomeActionCall(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call() {
    HomeBaseFrag.clickLeftButton(this.frag);
  }
}

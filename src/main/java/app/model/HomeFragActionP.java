/*
 * VoidCallback2 that holds one HomeBaseFrag and passes it to the static
 * HomeBaseFrag.showStartGuide each time it is invoked.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragActionP implements VoidCallback2 {
  private final HomeBaseFrag frag;

  public HomeFragActionP(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call() {
    HomeBaseFrag.showStartGuide(this.frag);
  }
}

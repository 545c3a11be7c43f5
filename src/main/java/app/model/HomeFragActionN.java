/*
 * VoidCallback2 that keeps one HomeBaseFrag and passes it to the static HomeBaseFrag.checkFirstRun
 * every time it is called.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragActionN implements VoidCallback2 {
  private final HomeBaseFrag frag;

  public HomeFragActionN(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call() {
    HomeBaseFrag.checkFirstRun(this.frag);
  }
}

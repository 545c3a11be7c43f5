/*
 * VoidCallback2 that captures a HomeBaseFrag and hands it to the static HomeBaseFrag.onTabReselect
 * whenever call runs.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragActionN2 implements VoidCallback2 {
  private final HomeBaseFrag frag;

  public HomeFragActionN2(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call() {
    HomeBaseFrag.onTabReselect(this.frag);
  }
}

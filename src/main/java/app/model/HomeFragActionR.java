/*
 * VoidCallback2 that binds a HomeBaseFrag and hands it to the static HomeBaseFrag.resetSwipe
 * whenever call is run.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragActionR implements VoidCallback2 {
  private final HomeBaseFrag frag;

  public HomeFragActionR(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call() {
    HomeBaseFrag.resetSwipe(this.frag);
  }
}

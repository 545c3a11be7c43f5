/*
 * VoidCallback2 that holds a HomeBaseFrag and passes it to the static HomeBaseFrag.clearUserState
 * whenever call is run.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragActionL2 implements VoidCallback2 {
  private final HomeBaseFrag frag;

  public HomeFragActionL2(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call() {
    HomeBaseFrag.clearUserState(this.frag);
  }
}

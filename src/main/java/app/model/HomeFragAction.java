/*
 * VoidCallback2 that holds one HomeBaseFrag from construction and passes it to the static
 * HomeBaseFrag.resetFlag on every call.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragAction implements VoidCallback2 {
  private final HomeBaseFrag frag;

  public HomeFragAction(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call() {
    HomeBaseFrag.resetFlag(this.frag);
  }
}

/*
 * VoidCallback2 whose call passes the HomeBaseFrag bound at construction to the static
 * HomeBaseFrag.clearVerifyState.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragNoArgAction implements VoidCallback2 {
  private final HomeBaseFrag frag;

  public HomeFragNoArgAction(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call() {
    HomeBaseFrag.clearVerifyState(this.frag);
  }
}

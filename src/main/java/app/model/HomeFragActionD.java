/*
 * VoidCallback2 that binds one HomeBaseFrag and passes it to the static
 * HomeBaseFrag.onAutoGiftGuideDismiss whenever call runs.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragActionD implements VoidCallback2 {
  private final HomeBaseFrag frag;

  public HomeFragActionD(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call() {
    HomeBaseFrag.onAutoGiftGuideDismiss(this.frag);
  }
}

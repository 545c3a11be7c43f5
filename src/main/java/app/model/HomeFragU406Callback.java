/*
 * Action1 that casts each value to Pair3 and gives it, with the bound fragment, to
 * HomeBaseFrag.handleDialogResult.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragU406Callback implements Action1 {
  private final HomeBaseFrag frag;

  public HomeFragU406Callback(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call(Object obj) {
    HomeBaseFrag.handleDialogResult(this.frag, (Pair3) obj);
  }
}

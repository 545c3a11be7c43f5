/*
 * Action1 that casts each value to String and passes it, with the bound HomeBaseFrag, to
 * HomeBaseFrag.showForbiddenDialog.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragStringCallback implements Action1 {
  private final HomeBaseFrag frag;

  public HomeFragStringCallback(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call(Object obj) {
    HomeBaseFrag.showForbiddenDialog(this.frag, (String) obj);
  }
}

/*
 * Action1 that casts each incoming value to DefaultHolder and hands it, with the bound fragment,
 * to HomeBaseFrag.showFakeUserDialog.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragTtCallback implements Action1 {
  private final HomeBaseFrag frag;

  public HomeFragTtCallback(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call(Object obj) {
    HomeBaseFrag.showFakeUserDialog(this.frag, (DefaultHolder) obj);
  }
}

/*
 * Action1 that casts each incoming value to DefaultHolder and passes it, with the bound fragment,
 * to HomeBaseFrag.showSchoolIdentifyDialog.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragTtCallbackB implements Action1 {
  private final HomeBaseFrag frag;

  public HomeFragTtCallbackB(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call(Object obj) {
    HomeBaseFrag.showSchoolIdentifyDialog(this.frag, (DefaultHolder) obj);
  }
}

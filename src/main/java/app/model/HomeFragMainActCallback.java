/*
 * Action1 that casts each value to MainBaseAct.MainTab and passes it, with the bound HomeBaseFrag,
 * to HomeBaseFrag.handleMainTabEvent; any other input type fails with a ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;
import com.p1.mobile.putong.ui.main.MainBaseAct;

public final class HomeFragMainActCallback implements Action1 {
  private final HomeBaseFrag frag;

  public HomeFragMainActCallback(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call(Object obj) {
    HomeBaseFrag.handleMainTabEvent(this.frag, (MainBaseAct.MainTab) obj);
  }
}

/*
 * Func1 bound to a fragment; casts the input to MainBaseAct.MainTab and returns
 * HomeBaseFrag.checkCountAndHide of the fragment and tab.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;
import com.p1.mobile.putong.ui.main.MainBaseAct;

public final class HomeMainFunc implements Func1{
  private final HomeBaseFrag frag;

  public HomeMainFunc(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final Object call(Object value) {
    return HomeBaseFrag.checkCountAndHide(this.frag, (MainBaseAct.MainTab)value);
  }
}

/*
 * Func1 that casts its input to MainBaseAct.MainTab and returns the result of
 * HomeBaseFrag.handleMainTab for that tab and the bound fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;
import com.p1.mobile.putong.ui.main.MainBaseAct;

public final class MainActMapper2 implements Func1 {
  private final HomeBaseFrag frag;

  public MainActMapper2(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final Object call(Object obj) {
    return HomeBaseFrag.handleMainTab(this.frag, (MainBaseAct.MainTab) obj);
  }
}

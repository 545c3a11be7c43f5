package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;
import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Untyped callback; the value must be a MainBaseAct.MainTab for the captured fragment.
 */
public final class HomeMainResultCallback implements Callback {

  private final HomeBaseFrag fragment;

  public HomeMainResultCallback(HomeBaseFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call(Object result) {
    HomeBaseFrag.onMainTabChanged(this.fragment, (MainBaseAct.MainTab) result);
  }
}

/*
 * Holds one HomeBaseFrag and passes it, with each delivered Boolean free-mode value, to
 * HomeBaseFrag.handleFreeModeChange; non-Boolean values throw ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeToggleCallback implements Callback {

  private final HomeBaseFrag fragment;

  public HomeToggleCallback(HomeBaseFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call(Object freeMode) {
    HomeBaseFrag.handleFreeModeChange(this.fragment, (Boolean) freeMode);
  }
}

/*
 * Command that holds one HomeBaseFrag and, each time it is called, runs
 * HomeBaseFrag.refreshBottomDialog for that fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeRefreshCall2 implements Command {

  private final HomeBaseFrag fragment;

  public HomeRefreshCall2(HomeBaseFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call() {
    HomeBaseFrag.refreshBottomDialog(this.fragment);
  }
}

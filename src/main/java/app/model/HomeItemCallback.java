/*
 * Holds one HomeBaseFrag and passes it, with each delivered PrivilegeEvent, to
 * HomeBaseFrag.copyRefRefIfNotDefined; any other value type throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeItemCallback implements Callback {

  private final HomeBaseFrag fragment;

  public HomeItemCallback(HomeBaseFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call(Object event) {
    HomeBaseFrag.copyRefRefIfNotDefined(this.fragment, (PrivilegeManager.PrivilegeEvent) event);
  }
}

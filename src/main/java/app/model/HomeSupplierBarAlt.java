/*
 * ResultCallable4 bound to a fragment; each call returns HomeBaseFrag.buildMatchState for that
 * fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeSupplierBarAlt implements ResultCallable4{
  private final HomeBaseFrag frag;

  public HomeSupplierBarAlt(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final Object call() {
    return HomeBaseFrag.buildMatchState(this.frag);
  }
}

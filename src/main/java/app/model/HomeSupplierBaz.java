/*
 * ResultCallable4 bound to a fragment; each call returns HomeBaseFrag.buildCountState for that
 * fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeSupplierBaz implements ResultCallable4{
  private final HomeBaseFrag frag;

  public HomeSupplierBaz(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final Object call() {
    return HomeBaseFrag.buildCountState(this.frag);
  }
}

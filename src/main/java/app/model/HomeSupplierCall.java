/*
 * ResultCallable4 bound to a fragment; each call returns HomeBaseFrag.buildGiftState for that
 * fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeSupplierCall implements ResultCallable4{
  private final HomeBaseFrag frag;

  public HomeSupplierCall(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final Object call() {
    return HomeBaseFrag.buildGiftState(this.frag);
  }
}

/*
 * ResultCallable4 bound to a fragment; each call returns HomeBaseFrag.buildFilterState for that
 * fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeSupplierBar implements ResultCallable4{
  private final HomeBaseFrag frag;

  public HomeSupplierBar(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final Object call() {
    return HomeBaseFrag.buildFilterState(this.frag);
  }
}

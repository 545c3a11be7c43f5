/*
 * VoidCallback2 that stores the given boolean array reference without copying it, so element
 * changes made elsewhere are seen when HomeBaseFrag.applyFlags receives it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragFlagsAction implements VoidCallback2 {
  private final HomeBaseFrag frag;
  private final boolean[] flags;

  public HomeFragFlagsAction(HomeBaseFrag frag, boolean[] flags) {
    this.frag = frag;
    this.flags = flags;
  }

  @Override
  public final void call() {
    HomeBaseFrag.applyFlags(this.frag, this.flags);
  }
}

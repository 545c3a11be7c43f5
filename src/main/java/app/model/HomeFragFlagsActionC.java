/*
 * VoidCallback2 that holds the boolean array reference passed in, not a copy, and hands it with
 * the fragment to HomeBaseFrag.restoreFlags.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragFlagsActionC implements VoidCallback2 {
  private final HomeBaseFrag frag;
  private final boolean[] flags;

  public HomeFragFlagsActionC(HomeBaseFrag frag, boolean[] flags) {
    this.frag = frag;
    this.flags = flags;
  }

  @Override
  public final void call() {
    HomeBaseFrag.restoreFlags(this.frag, this.flags);
  }
}

/*
 * VoidCallback2 that keeps the boolean array reference it was given, not a copy, and passes it
 * with the fragment to HomeBaseFrag.clearFlags.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragFlagsActionB implements VoidCallback2 {
  private final HomeBaseFrag frag;
  private final boolean[] flags;

  public HomeFragFlagsActionB(HomeBaseFrag frag, boolean[] flags) {
    this.frag = frag;
    this.flags = flags;
  }

  @Override
  public final void call() {
    HomeBaseFrag.clearFlags(this.frag, this.flags);
  }
}

/*
 * VoidCallback2 that stores a long when it is created and hands that same value, with the
 * fragment, to HomeBaseFrag.onTimedActionC on each call.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragTimedActionC implements VoidCallback2 {
  private final HomeBaseFrag frag;
  private final long timestamp;

  public HomeFragTimedActionC(HomeBaseFrag frag, long timestamp) {
    this.frag = frag;
    this.timestamp = timestamp;
  }

  @Override
  public final void call() {
    HomeBaseFrag.onTimedActionC(this.frag, this.timestamp);
  }
}

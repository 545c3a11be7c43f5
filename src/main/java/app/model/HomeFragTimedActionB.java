/*
 * VoidCallback2 that captures a long at construction and passes that unchanged value, with the
 * fragment, to HomeBaseFrag.resetTimestamp on every call.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragTimedActionB implements VoidCallback2 {
  private final HomeBaseFrag frag;
  private final long timestamp;

  public HomeFragTimedActionB(HomeBaseFrag frag, long timestamp) {
    this.frag = frag;
    this.timestamp = timestamp;
  }

  @Override
  public final void call() {
    HomeBaseFrag.resetTimestamp(this.frag, this.timestamp);
  }
}

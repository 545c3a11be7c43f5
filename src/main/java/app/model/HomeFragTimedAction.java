/*
 * VoidCallback2 that fixes a long when it is built, so every call passes that same value, not one
 * read at call time, to HomeBaseFrag.onTimedAction.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragTimedAction implements VoidCallback2 {
  private final HomeBaseFrag frag;
  private final long timestamp;

  public HomeFragTimedAction(HomeBaseFrag frag, long timestamp) {
    this.frag = frag;
    this.timestamp = timestamp;
  }

  @Override
  public final void call() {
    HomeBaseFrag.onTimedAction(this.frag, this.timestamp);
  }
}

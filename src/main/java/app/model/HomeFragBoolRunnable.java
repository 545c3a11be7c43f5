/*
 * Runnable that binds a HomeBaseFrag and a boolean fixed at construction, then passes both to
 * HomeBaseFrag.countMatchGuide each time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragBoolRunnable implements Runnable {
  private final HomeBaseFrag frag;
  private final boolean enabled;

  public HomeFragBoolRunnable(HomeBaseFrag frag, boolean enabled) {
    this.frag = frag;
    this.enabled = enabled;
  }

  @Override
  public final void run() {
    HomeBaseFrag.countMatchGuide(this.frag, this.enabled);
  }
}

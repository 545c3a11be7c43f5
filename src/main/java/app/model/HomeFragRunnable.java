/*
 * Runnable that holds one HomeBaseFrag and passes it to the static HomeBaseFrag.animateTopButton
 * each time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragRunnable implements Runnable {
  private final HomeBaseFrag frag;

  public HomeFragRunnable(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void run() {
    HomeBaseFrag.animateTopButton(this.frag);
  }
}

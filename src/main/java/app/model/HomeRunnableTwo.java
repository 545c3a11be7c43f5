/*
 * Runnable bound to one fragment; each run passes that fragment to
 * HomeBaseFrag.exitAndClearNotifications.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeRunnableTwo implements Runnable{
  private final HomeBaseFrag frag;

  public HomeRunnableTwo(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void run() {
    HomeBaseFrag.exitAndClearNotifications(this.frag);
  }
}

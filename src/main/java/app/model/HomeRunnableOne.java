/*
 * Runnable bound to one fragment; each run passes that fragment to HomeBaseFrag.exitMainAct.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeRunnableOne implements Runnable{
  private final HomeBaseFrag frag;

  public HomeRunnableOne(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void run() {
    HomeBaseFrag.exitMainAct(this.frag);
  }
}

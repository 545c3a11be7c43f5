/*
 * Runnable bound to one fragment; each run passes that fragment to
 * HomeBaseFrag.invokePresenterCallback.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeRunnableThree implements Runnable{
  private final HomeBaseFrag frag;

  public HomeRunnableThree(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void run() {
    HomeBaseFrag.invokePresenterCallback(this.frag);
  }
}

/*
 * Runnable that binds a HomeBaseFrag at construction and hands it to the static
 * HomeBaseFrag.showSchoolIdentifyPopup whenever run is called.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragRunnableB implements Runnable {
  private final HomeBaseFrag frag;

  public HomeFragRunnableB(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void run() {
    HomeBaseFrag.showSchoolIdentifyPopup(this.frag);
  }
}

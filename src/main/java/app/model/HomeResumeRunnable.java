/*
 * Stateless Runnable shared through INSTANCE; each run calls HomeBaseFrag.resetFlags, which takes
 * no fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeResumeRunnable implements Runnable{
  public static final HomeResumeRunnable INSTANCE = new HomeResumeRunnable();

  @Override
  public final void run() {
    HomeBaseFrag.resetFlags();
  }
}

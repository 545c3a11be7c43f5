/*
 * Calls SplashAct.proceedToNext on the SplashAct captured at construction each time it is run.
 */
package app.model;

import com.p1.mobile.putong.ui.splash.SplashAct;

public final class SplashStartRunnable implements Runnable {

  private final SplashAct splashAct;

  public SplashStartRunnable(SplashAct splashAct) {
    this.splashAct = splashAct;
  }

  @Override
  public final void run() {
    SplashAct.proceedToNext(this.splashAct);
  }
}

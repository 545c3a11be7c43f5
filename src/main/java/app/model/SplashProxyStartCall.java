/*
 * Callback with no arguments that calls SplashProxyAct.postLaunchSplash on the activity captured
 * at construction each time it is invoked.
 */
package app.model;

import com.p1.mobile.putong.ui.splash.SplashProxyAct;

public final class SplashProxyStartCall implements VoidCallback2 {

  private final SplashProxyAct splashProxyAct;

  public SplashProxyStartCall(SplashProxyAct splashProxyAct) {
    this.splashProxyAct = splashProxyAct;
  }

  @Override
  public final void call() {
    SplashProxyAct.postLaunchSplash(this.splashProxyAct);
  }
}

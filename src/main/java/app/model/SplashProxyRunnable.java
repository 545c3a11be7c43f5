/*
 * Runnable that, when run, calls SplashProxyAct.relaunchSplash on the activity it was built with,
 * keeping that activity reachable until then.
 */
package app.model;

import com.p1.mobile.putong.ui.splash.SplashProxyAct;

public final class SplashProxyRunnable implements Runnable {

    private final SplashProxyAct activity;

    public SplashProxyRunnable(final SplashProxyAct activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SplashProxyAct.relaunchSplash(activity);
    }
}

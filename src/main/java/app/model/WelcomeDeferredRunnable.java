/*
 * Runnable bound to one WelcomeAct; running it calls WelcomeAct.onDeferredRun for that activity on
 * whichever thread runs it.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

public final class WelcomeDeferredRunnable implements Runnable {

    private final WelcomeAct welcomeAct;

    public WelcomeDeferredRunnable(WelcomeAct welcomeAct) {
        this.welcomeAct = welcomeAct;
    }

    @Override
    public final void run() {
        WelcomeAct.onDeferredRun(this.welcomeAct);
    }
}

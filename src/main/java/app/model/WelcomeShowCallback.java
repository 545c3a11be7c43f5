/*
 * VoidCallback2 bound to one WelcomeAct; each call() invokes WelcomeAct.onShow with that activity.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

public final class WelcomeShowCallback implements VoidCallback2 {

    private final WelcomeAct welcomeAct;

    public WelcomeShowCallback(WelcomeAct welcomeAct) {
        this.welcomeAct = welcomeAct;
    }

    @Override
    public final void call() {
        WelcomeAct.onShow(this.welcomeAct);
    }
}

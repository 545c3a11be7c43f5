/*
 * VoidCallback2 bound to one WelcomeAct; each call() invokes WelcomeAct.onSecondCallback with that
 * activity.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

public final class WelcomeSecondCallback implements VoidCallback2 {

    private final WelcomeAct welcomeAct;

    public WelcomeSecondCallback(WelcomeAct welcomeAct) {
        this.welcomeAct = welcomeAct;
    }

    @Override
    public final void call() {
        WelcomeAct.onSecondCallback(this.welcomeAct);
    }
}

/*
 * VoidCallback2 bound to one WelcomeAct; each call() invokes WelcomeAct.onFirstCallback with that
 * activity.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

public final class WelcomeFirstCallback implements VoidCallback2 {

    private final WelcomeAct welcomeAct;

    public WelcomeFirstCallback(WelcomeAct welcomeAct) {
        this.welcomeAct = welcomeAct;
    }

    @Override
    public final void call() {
        WelcomeAct.onFirstCallback(this.welcomeAct);
    }
}

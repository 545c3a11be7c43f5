/*
 * VoidCallback2 bound to one WelcomeAct; each call() invokes WelcomeAct.onHide with that activity.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

public final class WelcomeHideCallback implements VoidCallback2 {

    private final WelcomeAct welcomeAct;

    public WelcomeHideCallback(WelcomeAct welcomeAct) {
        this.welcomeAct = welcomeAct;
    }

    @Override
    public final void call() {
        WelcomeAct.onHide(this.welcomeAct);
    }
}

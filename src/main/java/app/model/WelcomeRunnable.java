/*
 * VoidCallback2 whose no-argument call runs WelcomeAct.afterVerifyToken on the activity captured
 * at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

public final class WelcomeRunnable implements VoidCallback2 {
    private final WelcomeAct activity;

    @Override
    public final void call() {
        WelcomeAct.afterVerifyToken(this.activity);
    }

    public WelcomeRunnable(WelcomeAct activity) {
        this.activity = activity;
    }
}

/*
 * VoidCallback2 whose no-argument call runs WelcomeAct.finishVerifyToken on the activity captured
 * at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

public final class WelcomeRunnableP implements VoidCallback2 {
    private final WelcomeAct activity;

    @Override
    public final void call() {
        WelcomeAct.finishVerifyToken(this.activity);
    }

    public WelcomeRunnableP(WelcomeAct activity) {
        this.activity = activity;
    }
}

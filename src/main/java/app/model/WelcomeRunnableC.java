package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

import app.model.dWz;

/**
 * A no-argument action that calls WelcomeAct.logoutSessions for the activity captured at
 * construction each time it is invoked.
 */
public final class WelcomeRunnableC
    implements dWz {
    private final WelcomeAct activity;

    public WelcomeRunnableC(WelcomeAct welcomeact) {
        activity = welcomeact;
    }

    @Override
    public final void call() {
        WelcomeAct.logoutSessions(activity);
    }
}

package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

import app.model.dWz;

/**
 * A no-argument action that calls WelcomeAct.openGoogleMap for the activity captured at
 * construction each time it is invoked.
 */
public final class WelcomeRunnableD
    implements dWz {
    private final WelcomeAct activity;

    public WelcomeRunnableD(WelcomeAct welcomeact) {
        activity = welcomeact;
    }

    @Override
    public final void call() {
        WelcomeAct.openGoogleMap(activity);
    }
}

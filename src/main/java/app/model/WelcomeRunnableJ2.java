package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

import app.model.dWz;

/**
 * A no-argument action that calls WelcomeAct.showAndroidIdDialog for the activity captured at
 * construction each time it is invoked.
 */
public final class WelcomeRunnableJ2
    implements dWz {
    private final WelcomeAct activity;

    public WelcomeRunnableJ2(WelcomeAct welcomeact) {
        activity = welcomeact;
    }

    @Override
    public final void call() {
        WelcomeAct.showAndroidIdDialog(activity);
    }
}

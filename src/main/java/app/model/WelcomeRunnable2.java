package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

/**
 * A Runnable that calls WelcomeAct.showLoadingIndicator for the activity captured at construction
 * each time it runs.
 */
public final class WelcomeRunnable2
    implements Runnable {
    private final WelcomeAct activity;

    public WelcomeRunnable2(WelcomeAct welcomeact) {
        activity = welcomeact;
    }

    @Override
    public final void run() {
        WelcomeAct.showLoadingIndicator(activity);
    }
}

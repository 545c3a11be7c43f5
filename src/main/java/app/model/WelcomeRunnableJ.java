/*
 * Runnable that calls WelcomeAct.showLoadingState on the activity given at construction each time
 * it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

public final class WelcomeRunnableJ implements Runnable {
    private final WelcomeAct activity;

    @Override
    public final void run() {
        WelcomeAct.showLoadingState(this.activity);
    }

    public WelcomeRunnableJ(WelcomeAct activity) {
        this.activity = activity;
    }
}

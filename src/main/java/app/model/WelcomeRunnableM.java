/*
 * Runnable that calls WelcomeAct.onBindEventBusDone on the activity given at construction each
 * time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

public final class WelcomeRunnableM implements Runnable {
    private final WelcomeAct activity;

    @Override
    public final void run() {
        WelcomeAct.onBindEventBusDone(this.activity);
    }

    public WelcomeRunnableM(WelcomeAct activity) {
        this.activity = activity;
    }
}

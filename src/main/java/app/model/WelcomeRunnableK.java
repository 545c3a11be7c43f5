/*
 * Runnable that calls WelcomeAct.onExistedAccountDialog on the activity given at construction each
 * time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

public final class WelcomeRunnableK implements Runnable {
    private final WelcomeAct activity;

    @Override
    public final void run() {
        WelcomeAct.onExistedAccountDialog(this.activity);
    }

    public WelcomeRunnableK(WelcomeAct activity) {
        this.activity = activity;
    }
}

package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct.WelcomeAct$4;
import com.p1.mobile.putong.ui.welcome.WelcomeAct;

/**
 * When run, fetches the runnable from WelcomeAct.getUpdateDialogRunnable for the wrapped activity
 * and posts it through UiHandler.postDelayedOn with a delay of 300, instead of running it at once.
 */
public final class WelcomeRetryRunnable
    implements Runnable {
    private final WelcomeAct$4 wrapper;

    @Override
    public final void run() {
        UiHandler.postDelayedOn(wrapper.welcomeAct, WelcomeAct.getUpdateDialogRunnable(wrapper.welcomeAct), 300L);
    }

    public WelcomeRetryRunnable(WelcomeAct$4 welcomeact$4) {
        wrapper = welcomeact$4;
    }
}

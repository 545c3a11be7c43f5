/*
 * Runnable form of the cancel step: fires the welcome activity's cancelCallback, so that
 * PostErrorTask can post it through UiHandler.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct.WelcomeAct$3;

final class ErrorCallbackRunnable implements Runnable {
    private final WelcomeAct$3 welcomeAct;

    @Override
    public final void run() {
       this.welcomeAct.activity.cancelCallback.call();
    }

    public ErrorCallbackRunnable(WelcomeAct$3 welcomeAct) {
       this.welcomeAct = welcomeAct;
    }
 }

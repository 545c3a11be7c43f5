/*
 * Failure callback for captcha verification that posts ErrorCallbackRunnable through UiHandler, so
 * the cancel is posted rather than run inline.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct.WelcomeAct$3;

final class PostErrorTask implements VoidCallback2 {
    private final WelcomeAct$3 welcomeAct;

    @Override
    public final void call() {
       UiHandler.post(new ErrorCallbackRunnable(this.welcomeAct));
    }

    public PostErrorTask(WelcomeAct$3 welcomeAct) {
       this.welcomeAct = welcomeAct;
    }
 }

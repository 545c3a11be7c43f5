/*
 * Runnable that holds a WelcomeAct and a SignUpInfo from construction; when run, it passes both to
 * WelcomeAct.onSignUpUpdate.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

public final class WelcomeUpdateRunnable implements Runnable {

    private final WelcomeAct welcomeAct;
    private final SessionHolder2.SignUpInfo signUpInfo;

    public WelcomeUpdateRunnable(WelcomeAct welcomeAct, SessionHolder2.SignUpInfo signUpInfo) {
        this.welcomeAct = welcomeAct;
        this.signUpInfo = signUpInfo;
    }

    @Override
    public final void run() {
        WelcomeAct.onSignUpUpdate(this.welcomeAct, this.signUpInfo);
    }
}

/*
 * Action1 that carries a WelcomeAct and a SignUpInfo. It casts each item to String and passes all
 * three to WelcomeAct.onSignUpInput; a non-String item throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

public final class WelcomeInputCallback implements Action1 {

    private final WelcomeAct welcomeAct;
    private final SessionHolder2.SignUpInfo signUpInfo;

    public WelcomeInputCallback(WelcomeAct welcomeAct, SessionHolder2.SignUpInfo signUpInfo) {
        this.welcomeAct = welcomeAct;
        this.signUpInfo = signUpInfo;
    }

    @Override
    public final void call(Object obj) {
        WelcomeAct.onSignUpInput(this.welcomeAct, this.signUpInfo, (String) obj);
    }
}

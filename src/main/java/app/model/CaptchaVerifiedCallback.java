/*
 * Success callback for captcha verification: it casts the emitted value to ProviderCode and wraps
 * it, with the captured user and sign-up info, in a ShowWelcomeWithDataRunnable that ends in
 * tokenCallback.handleToken.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct.WelcomeAct$3;

/**
 * Hands the verified provider code to token handling, posted through UiHandler rather than run
 * inline.
 */
final class CaptchaVerifiedCallback implements dWB {
    private final WelcomeAct$3 welcomeAct;
    private final ThirdPartyLogin2 fbUser;
    private final SessionHolder2.SignUpInfo fbInfo;

    @Override
    public final void call(Object value) {
       WelcomeAct$3 welcomeAct = this.welcomeAct;
       ThirdPartyLogin2 fbUser = this.fbUser;
       SessionHolder2.SignUpInfo fbInfo = this.fbInfo;
       // A value that is not a ProviderCode fails this cast with ClassCastException; a null code
       // is passed on to handleToken unchanged.
       ProviderCode code = (ProviderCode)value;
       UiHandler.post(new ShowWelcomeWithDataRunnable(welcomeAct, fbUser, code, fbInfo));
    }

    public CaptchaVerifiedCallback(WelcomeAct$3 welcomeAct, ThirdPartyLogin2 fbUser, SessionHolder2.SignUpInfo fbInfo) {
       this.welcomeAct = welcomeAct;
       this.fbUser = fbUser;
       this.fbInfo = fbInfo;
    }
 }

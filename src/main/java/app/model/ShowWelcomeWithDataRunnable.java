/*
 * Posted after captcha verification succeeds. It passes the user, the verified provider code and
 * the sign-up info to the activity's tokenCallback.handleToken. Unlike ShowWelcomeRunnable, it
 * carries the code, so handleToken receives the verification result.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct.WelcomeAct$3;

final class ShowWelcomeWithDataRunnable implements Runnable {
    private final WelcomeAct$3 welcomeAct;
    private final ThirdPartyLogin2 fbUser;
    private final ProviderCode fbResult;
    private final SessionHolder2.SignUpInfo fbInfo;

    @Override
    public final void run() {
        WelcomeAct$3 welcomeAct = this.welcomeAct;
        ThirdPartyLogin2 fbUser = this.fbUser;
        ProviderCode fbResult = this.fbResult;
        SessionHolder2.SignUpInfo fbInfo = this.fbInfo;
        welcomeAct.tokenCallback.handleToken(fbUser, fbResult, fbInfo);
    }

    public ShowWelcomeWithDataRunnable(WelcomeAct$3 welcomeAct, ThirdPartyLogin2 fbUser, ProviderCode fbResult, SessionHolder2.SignUpInfo fbInfo) {
       this.welcomeAct = welcomeAct;
       this.fbUser = fbUser;
       this.fbResult = fbResult;
       this.fbInfo = fbInfo;
    }
 }

/*
 * Receives the created captcha challenge and, if the network is reachable, starts verification on
 * the captured verifier. On success CaptchaVerifiedCallback posts token handling with the provider
 * code, and on failure PostErrorTask posts a cancel. With no network the verifier is cancelled
 * instead.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct.WelcomeAct$3;

final class CaptchaRequestCallback implements dWB {
    private final WelcomeAct$3 welcomeAct;

    private final CaptchaVerifier captchaProvider;
    private final ThirdPartyLogin2 fbUser;
    private final SessionHolder2.SignUpInfo fbInfo;

    @Override
    public final void call(Object obj) {
       WelcomeAct$3 welcomeAct = this.welcomeAct;
       CaptchaVerifier fbResult = this.captchaProvider;
       ThirdPartyLogin2 fbUser = this.fbUser;
       SessionHolder2.SignUpInfo fbInfo = this.fbInfo;
       // The emitted challenge value is never read; only network availability decides between
       // verifying and cancelling.
       if (ApiClient2.isNetworkAvailable(welcomeAct.activity)) 
          fbResult.startVerification(new CaptchaVerifiedCallback(welcomeAct, fbUser, fbInfo), new PostErrorTask(welcomeAct));
       else
          fbResult.cancel();
    }

    public CaptchaRequestCallback(WelcomeAct$3 welcomeAct, CaptchaVerifier fbResult, ThirdPartyLogin2 fbUser, SessionHolder2.SignUpInfo fbInfo) {
       this.welcomeAct = welcomeAct;
       this.captchaProvider = fbResult;
       this.fbUser = fbUser;
       this.fbInfo = fbInfo;
    }
 }

/*
 * Handles the register response. When the response names one of the two captcha types checked
 * here, it builds the matching verifier, creates a challenge and chains CaptchaRequestCallback,
 * with CancelCallback on error. Any other type skips the captcha and posts ShowWelcomeRunnable,
 * which passes no provider code to token handling.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct.WelcomeAct$3;

import java.util.HashMap;

final class CaptchaResultCallback implements dWB {
    private final WelcomeAct$3 welcomeAct;
    private final ThirdPartyLogin2 fbUser;
    private final SessionHolder2.SignUpInfo fbInfo;

    @Override
    public final void call(Object obj) {
       WelcomeAct$3 welcomeAct = this.welcomeAct;
       ThirdPartyLogin2 fbUser = this.fbUser;
       SessionHolder2.SignUpInfo fbInfo = this.fbInfo;
       CaptchaConfig result = (CaptchaConfig)obj;
       // equals is called on the literals, so a null captchaType safely falls through to the
       // no-captcha branch.
       if ("netease".equals(result.captchaType) || "geetest-v3".equals(result.captchaType)) {
          HashMap params = new HashMap<>();
          CaptchaVerifier verifier;
          if ("netease".equals(result.captchaType)) {
             // Both verifiers are built on the welcome activity and share the CaptchaVerifier
             // interface, so the chain below does not depend on which one was picked.
             verifier = new NeteaseCaptchaVerifier(welcomeAct.activity);
          } else {
             verifier = new GeetestV3Validator(welcomeAct.activity);
          }
   
          params.put("captcha_id", "YOUR_CAPTCHA_ID");
          // The params map is only sent for the first captcha type; the other type creates its
          // challenge with null.
          verifier.createChallenge("netease".equals(result.captchaType) ? params : null)
             .subscribe(new CaptchaRequestCallback(welcomeAct, verifier, fbUser, fbInfo), new CancelCallback(welcomeAct));
       } else {
          UiHandler.post(new ShowWelcomeRunnable(welcomeAct, fbUser, fbInfo));
       }

    }

    public CaptchaResultCallback(WelcomeAct$3 welcomeAct, ThirdPartyLogin2 fbUser, SessionHolder2.SignUpInfo fbInfo) {
       this.welcomeAct = welcomeAct;
       this.fbUser = fbUser;
       this.fbInfo = fbInfo;
    }
 }

/*
 * Posted when registration needs no captcha: it hands the user and sign-up info to the activity's
 * tokenCallback.handleToken with a null provider code.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct.WelcomeAct$3;

final class ShowWelcomeRunnable implements Runnable {
    private final WelcomeAct$3 welcomeAct;
    private final ThirdPartyLogin2 fbUser;
    private final SessionHolder2.SignUpInfo fbInfo;

    @Override
    public final void run() {
       WelcomeAct$3 welcomeAct = this.welcomeAct;
       ThirdPartyLogin2 fbUser = this.fbUser;
       SessionHolder2.SignUpInfo fbInfo = this.fbInfo;
       // The null in the middle slot stands for no provider code; this is the only difference from
       // ShowWelcomeWithDataRunnable.
       welcomeAct.tokenCallback.handleToken(fbUser, null, fbInfo);
    }

    public ShowWelcomeRunnable(WelcomeAct$3 welcomeAct, ThirdPartyLogin2 fbUser, SessionHolder2.SignUpInfo fbInfo) {
       this.welcomeAct = welcomeAct;
       this.fbUser = fbUser;
       this.fbInfo = fbInfo;
    }
 }

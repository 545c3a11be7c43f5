/*
 * Error callback that ignores its argument and fires the welcome activity's cancelCallback;
 * CaptchaResultCallback uses it when captcha challenge creation fails.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct.WelcomeAct$3;

final class CancelCallback implements dWB {
    private final WelcomeAct$3 welcomeAct;

    @Override
    public final void call(Object value) {
       this.welcomeAct.activity.cancelCallback.call();
    }

    public CancelCallback(WelcomeAct$3 welcomeAct) {
       this.welcomeAct = welcomeAct;
    }
 }

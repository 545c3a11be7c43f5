/*
 * Error callback for the register request: logs the Throwable through ErrorLogger2, then cancels
 * the flow via the activity's cancelCallback; a non-Throwable argument fails the cast before
 * either step.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct.WelcomeAct$3;

final class ErrorLogCallback6 implements dWB {
    private final WelcomeAct$3 welcomeAct;

    @Override
    public final void call(Object error) {
       WelcomeAct$3 welcomeAct = this.welcomeAct;
       ErrorLogger2.log((Throwable)error);
       welcomeAct.activity.cancelCallback.call();
    }

    public ErrorLogCallback6(WelcomeAct$3 welcomeAct) {
       this.welcomeAct = welcomeAct;
    }
 }

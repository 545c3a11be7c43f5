/*
 * Error callback for the profile fetch: reports the Throwable through TaskConfig.reportError, then
 * cancels the sign-up flow through the activity's cancelCallback.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct.WelcomeAct$3;

final class ProfileErrorCallback implements dWB {
    private final WelcomeAct$3 welcomeAct;

    @Override
    public final void call(Object error) {
       WelcomeAct$3 welcomeAct = this.welcomeAct;
       TaskConfig.reportError((Throwable)error);
       welcomeAct.activity.cancelCallback.call();
    }

    public ProfileErrorCallback(WelcomeAct$3 welcomeAct) {
       this.welcomeAct = welcomeAct;
    }
 }

/*
 * Calls WelcomeAct.onFacebookLoginSuccess with the captured activity and sign-up record, plus the
 * incoming value cast to DefaultHolder.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

import app.model.dWB;

public final class WelcomeBiCallback
    implements dWB {
    private final WelcomeAct activity;
    private final SessionHolder2.SignUpInfo item;

    public WelcomeBiCallback(WelcomeAct welcomeact, SessionHolder2.SignUpInfo signUpInfo) {
        activity = welcomeact;
        item = signUpInfo;
    }

    @Override
    public final void call(Object obj) {
        // The record is fixed when this object is built, while the holder arrives with each call.
        WelcomeAct.onFacebookLoginSuccess(activity, item, (DefaultHolder)obj);
    }
}

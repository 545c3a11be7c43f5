package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

import app.model.dWB;

/**
 * Casts each incoming value to Throwable and reports it to WelcomeAct.onFacebookLoginError for the
 * activity captured at construction.
 */
public final class WelcomeErrorCallbackD
    implements dWB {
    private final WelcomeAct activity;

    public WelcomeErrorCallbackD(WelcomeAct welcomeact) {
        activity = welcomeact;
    }

    @Override
    public final void call(Object obj) {
        WelcomeAct.onFacebookLoginError(activity, (Throwable)obj);
    }
}

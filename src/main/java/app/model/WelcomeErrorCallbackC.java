package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

import app.model.dWB;

/**
 * Casts each incoming value to Throwable and reports it to WelcomeAct.onStrategyError for the
 * activity captured at construction.
 */
public final class WelcomeErrorCallbackC
    implements dWB {
    private final WelcomeAct activity;

    public WelcomeErrorCallbackC(WelcomeAct welcomeact) {
        activity = welcomeact;
    }

    @Override
    public final void call(Object obj) {
        WelcomeAct.onStrategyError(activity, (Throwable)obj);
    }
}

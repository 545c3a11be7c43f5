package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

import app.model.dWB;

/**
 * Casts each incoming value to SessionHolder2.SignUpInfo and passes it to
 * WelcomeAct.loadFacebookAvatar for the activity captured at construction.
 */
public final class WelcomeIfCallback
    implements dWB {
    private final WelcomeAct activity;

    public WelcomeIfCallback(WelcomeAct welcomeact) {
        activity = welcomeact;
    }

    @Override
    public final void call(Object obj) {
        WelcomeAct.loadFacebookAvatar(activity, (SessionHolder2.SignUpInfo)obj);
    }
}

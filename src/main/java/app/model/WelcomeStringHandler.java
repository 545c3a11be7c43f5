/*
 * Action1 that casts each argument to String and passes it with the held WelcomeAct to
 * WelcomeAct.onLandingText.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

public final class WelcomeStringHandler implements Action1 {
    private final WelcomeAct activity;

    @Override
    public final void call(Object arg) {
        WelcomeAct.onLandingText(this.activity, (String) arg);
    }

    public WelcomeStringHandler(WelcomeAct activity) {
        this.activity = activity;
    }
}

/*
 * Action1 that casts each argument to Boolean and forwards it with the held WelcomeAct to
 * WelcomeAct.onCheckResult.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

public final class WelcomeBooleanHandler implements Action1 {
    private final WelcomeAct activity;

    @Override
    public final void call(Object arg) {
        WelcomeAct.onCheckResult(this.activity, (Boolean) arg);
    }

    public WelcomeBooleanHandler(WelcomeAct activity) {
        this.activity = activity;
    }
}

/*
 * Action1 that casts each argument to DefaultHolder and passes it with the held WelcomeAct to
 * WelcomeAct.handleDefaultHolder.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

public final class WelcomeEventHandler implements Action1 {
    private final WelcomeAct activity;

    @Override
    public final void call(Object arg) {
        WelcomeAct.handleDefaultHolder(this.activity, (DefaultHolder) arg);
    }

    public WelcomeEventHandler(WelcomeAct activity) {
        this.activity = activity;
    }
}

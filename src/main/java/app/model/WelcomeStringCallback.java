/*
 * Stateless Action1 shared through INSTANCE; it casts each item to String and passes it to
 * WelcomeAct.setDebugLocation.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

public final class WelcomeStringCallback implements Action1 {
    public static final WelcomeStringCallback INSTANCE = new WelcomeStringCallback();

    @Override
    public final void call(Object obj) {
        WelcomeAct.setDebugLocation((String) obj);
    }
}

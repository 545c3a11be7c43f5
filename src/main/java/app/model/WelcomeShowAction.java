/*
 * A shared, stateless action whose call runs the static WelcomeAct.initFacebookSdk and needs no
 * activity reference.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

import app.model.dWz;

public final class WelcomeShowAction
    implements dWz {

    public static final WelcomeShowAction INSTANCE = new WelcomeShowAction();

    @Override
    public final void call() {
        WelcomeAct.initFacebookSdk();
    }
}

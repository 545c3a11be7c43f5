/*
 * A no-argument action that runs WelcomeAct.sendLoginEvent with the activity and RegisterRequest
 * captured at construction, so each call reports that same request.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

import app.model.dWz;

public final class WelcomeCallback
    implements dWz {
    private final WelcomeAct activity;
    private final RegisterRequest item;

    public WelcomeCallback(WelcomeAct welcomeact, RegisterRequest registerRequest) {
        activity = welcomeact;
        item = registerRequest;
    }

    @Override
    public final void call() {
        WelcomeAct.sendLoginEvent(activity, item);
    }
}

/*
 * Casts each incoming value to Bundle and hands it to WelcomeAct.initLandingPage, together with
 * the activity captured at construction.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

import app.model.dWB;

public final class WelcomeBundleCallback
    implements dWB {
    private final WelcomeAct activity;

    public WelcomeBundleCallback(WelcomeAct welcomeact) {
        activity = welcomeact;
    }

    @Override
    public final void call(Object obj) {
        WelcomeAct.initLandingPage(activity, (Bundle)obj);
    }
}

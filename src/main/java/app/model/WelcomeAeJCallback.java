/*
 * Forwards each incoming value to WelcomeAct.applyWechatStatus for the activity captured at
 * construction, after casting it to WechatStatus; any other type throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

import app.model.dWB;

public final class WelcomeAeJCallback
    implements dWB {
    private final WelcomeAct activity;

    public WelcomeAeJCallback(WelcomeAct welcomeact) {
        activity = welcomeact;
    }

    @Override
    public final void call(Object obj) {
        WelcomeAct.applyWechatStatus(activity, (WechatStatus)obj);
    }
}

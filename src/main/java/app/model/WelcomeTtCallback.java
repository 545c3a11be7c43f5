package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

import app.model.dWB;
import app.model.dWz;

/**
 * Casts the incoming value to DefaultHolder and passes it, together with the dWz captured at
 * construction, to WelcomeAct.runCallback.
 */
public final class WelcomeTtCallback
    implements dWB {
    private final dWz callback;

    public WelcomeTtCallback(dWz voidcallback) {
        callback = voidcallback;
    }

    @Override
    public final void call(Object obj) {
        WelcomeAct.runCallback(callback, (DefaultHolder)obj);
    }
}

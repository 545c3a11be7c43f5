package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

import app.model.dWB;
import app.model.dWz;

/**
 * Casts the incoming value to Throwable and passes it, together with the dWz captured at
 * construction, to WelcomeAct.runFailureCallback.
 */
public final class WelcomeErrorCallbackB
    implements dWB {
    private final dWz callback;

    public WelcomeErrorCallbackB(dWz voidcallback) {
        callback = voidcallback;
    }

    @Override
    public final void call(Object obj) {
        WelcomeAct.runFailureCallback(callback, (Throwable)obj);
    }
}

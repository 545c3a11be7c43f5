package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

import app.model.dWB;

/**
 * Casts the incoming value to Throwable and passes it, together with the Runnable captured at
 * construction, to WelcomeAct.runOnError.
 */
public final class WelcomeErrorRunnableCallback
    implements dWB {
    private final Runnable action;

    public WelcomeErrorRunnableCallback(Runnable runnable) {
        action = runnable;
    }

    @Override
    public final void call(Object obj) {
        WelcomeAct.runOnError(action, (Throwable)obj);
    }
}

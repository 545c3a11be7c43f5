/*
 * Casts the incoming value to Throwable and forwards it to WelcomeAct.handleWechatBindError, along
 * with five values captured at construction: the activity, a WalletPromise, a dWz and two
 * Runnables.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

import app.model.dWB;
import app.model.dWz;

public final class WelcomeErrorCallback2
    implements dWB {
    private final WelcomeAct activity;
    private final WalletPromise task;
    private final dWz callback;
    private final Runnable action;
    private final Runnable cleanupAction;

    public WelcomeErrorCallback2(WelcomeAct welcomeact, WalletPromise walletpromise, dWz voidcallback, Runnable runnable, Runnable runnable1) {
        activity = welcomeact;
        task = walletpromise;
        callback = voidcallback;
        action = runnable;
        cleanupAction = runnable1;
    }

    @Override
    public final void call(Object obj) {
        // The order of the arguments matters here: action, taken from the constructor's runnable,
        // goes before cleanupAction, taken from runnable1, and swapping the two would swap their
        // roles.
        WelcomeAct.handleWechatBindError(activity, task, callback, action, cleanupAction, (Throwable)obj);
    }
}

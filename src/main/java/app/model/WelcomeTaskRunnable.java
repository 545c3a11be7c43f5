package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

import app.model.dWz;

/**
 * A Runnable that calls the static WelcomeAct.requestWechatLogin with a WalletPromise, a dWz and a
 * Runnable captured at construction; it keeps no activity reference because that call takes none.
 */
public final class WelcomeTaskRunnable
    implements Runnable {
    private final WalletPromise task;
    private final dWz callback;
    private final Runnable action;

    public WelcomeTaskRunnable(WalletPromise walletpromise, dWz voidcallback, Runnable runnable) {
        task = walletpromise;
        callback = voidcallback;
        action = runnable;
    }

    @Override
    public final void run() {
        WelcomeAct.requestWechatLogin(task, callback, action);
    }
}

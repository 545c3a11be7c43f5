/*
 * Func1 that casts its argument to WalletPromise and returns WelcomeAct.combinePromise's result.
 * The held promise and onDone are passed first, and the incoming promise comes third as a separate
 * argument.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

public final class WelcomePromiseMapper implements Func1 {
    private final WalletPromise promise;
    private final Runnable onDone;

    @Override
    public final Object call(Object arg) {
        return WelcomeAct.combinePromise(this.promise, this.onDone, (WalletPromise) arg);
    }

    public WelcomePromiseMapper(WalletPromise promise, Runnable onDone) {
        this.promise = promise;
        this.onDone = onDone;
    }
}

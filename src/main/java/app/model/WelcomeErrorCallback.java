/*
 * Action1 for an error path that casts each argument to Throwable. It hands the Throwable to
 * WelcomeAct.onBindError after the activity, onDone, the WalletPromise and onError captured at
 * construction, in that order. A non-Throwable argument throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

public final class WelcomeErrorCallback implements Action1 {
    private final WelcomeAct activity;
    private final Runnable onDone;
    private final WalletPromise promise;
    private final Runnable onError;

    @Override
    public final void call(Object arg) {
        WelcomeAct.onBindError(this.activity, this.onDone, this.promise, this.onError, (Throwable) arg);
    }

    public WelcomeErrorCallback(WelcomeAct activity, Runnable onDone, WalletPromise promise, Runnable onError) {
        this.activity = activity;
        this.onDone = onDone;
        this.promise = promise;
        this.onError = onError;
    }
}

/*
 * Func1 that casts its argument to ServerInfo and returns WelcomeAct.mapServerInfo's result for it
 * and the WalletPromise held here.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

public final class WelcomePromiseDataMapper implements Func1 {
    private final WalletPromise promise;

    @Override
    public final Object call(Object arg) {
        return WelcomeAct.mapServerInfo(this.promise, (ServerInfo) arg);
    }

    public WelcomePromiseDataMapper(WalletPromise promise) {
        this.promise = promise;
    }
}

/*
 * Shared stateless Func1 that casts its argument to WalletPromise and returns
 * WelcomeAct.mapPromiseResult's result.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

public final class WelcomePromiseConverter implements Func1 {
    public static final WelcomePromiseConverter INSTANCE = new WelcomePromiseConverter();

    @Override
    public final Object call(Object arg) {
        return WelcomeAct.mapPromiseResult((WalletPromise) arg);
    }
}

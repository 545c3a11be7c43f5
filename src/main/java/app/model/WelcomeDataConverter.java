/*
 * Shared stateless Func1 that casts its argument to AuthApi.LoginResponse and returns
 * WelcomeAct.mapVerifiedToken's result.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

public final class WelcomeDataConverter implements Func1 {
    public static final WelcomeDataConverter INSTANCE = new WelcomeDataConverter();

    @Override
    public final Object call(Object arg) {
        return WelcomeAct.mapVerifiedToken((AuthApi.LoginResponse) arg);
    }
}

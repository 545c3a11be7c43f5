/*
 * Stateless singleton whose call returns whatever SubscriptionsAct.currentSession returns, typed
 * as a plain Object.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SubscriptionsAct;

public final class SubscriptionsFactory implements ResultCallable4 {
    public static final SubscriptionsFactory INSTANCE = new SubscriptionsFactory();

    @Override
    public final Object call() {
        return SubscriptionsAct.currentSession();
    }
}

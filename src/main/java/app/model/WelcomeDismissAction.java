/*
 * A shared, stateless no-argument action that calls KeepAliveHelper.pullAliveApps each time it is
 * invoked.
 */
package app.model;

import app.model.dWz;

public final class WelcomeDismissAction
    implements dWz {

    public static final WelcomeDismissAction INSTANCE = new WelcomeDismissAction();

    @Override
    public final void call() {
        KeepAliveHelper.pullAliveApps();
    }
}

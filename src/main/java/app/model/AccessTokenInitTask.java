/*
 * Binds one AccessTokenWebViewAct to a no-argument VoidCallback2 whose call runs
 * AccessTokenWebViewAct.initAccessToken on that activity.
 */
package app.model;

import com.p1.mobile.putong.ui.AccessTokenWebViewAct;

public final class AccessTokenInitTask implements VoidCallback2 {
    private final AccessTokenWebViewAct activity;

    public AccessTokenInitTask(AccessTokenWebViewAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call() {
        AccessTokenWebViewAct.initAccessToken(this.activity);
    }
}

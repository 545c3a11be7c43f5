/*
 * Captures an activity and a token at construction, so that a later call of this VoidCallback2
 * runs AccessTokenWebViewAct.saveAccessToken with them.
 */
package app.model;

import com.p1.mobile.putong.ui.AccessTokenWebViewAct;

public final class AccessTokenSaveTask implements VoidCallback2 {
    private final AccessTokenWebViewAct activity;
    private final String token;

    public AccessTokenSaveTask(AccessTokenWebViewAct activity, String token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public final void call() {
        AccessTokenWebViewAct.saveAccessToken(this.activity, token);
    }
}

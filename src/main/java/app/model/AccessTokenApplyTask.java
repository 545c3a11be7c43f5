/*
 * Wraps an AccessTokenWebViewAct and a token string in a Runnable, so that running it later calls
 * AccessTokenWebViewAct.applyAccessToken with exactly that pair.
 */
package app.model;

import com.p1.mobile.putong.ui.AccessTokenWebViewAct;

public final class AccessTokenApplyTask implements Runnable {
    private final AccessTokenWebViewAct activity;
    private final String token;

    public AccessTokenApplyTask(AccessTokenWebViewAct activity, String token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public final void run() {
        AccessTokenWebViewAct.applyAccessToken(this.activity, this.token);
    }
}

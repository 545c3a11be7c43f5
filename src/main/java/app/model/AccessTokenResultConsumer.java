/*
 * Adapts AccessTokenWebViewAct.onAccessTokenResult to Action1 for one activity, and casts each
 * emitted result to Pair3 before passing it on.
 */
package app.model;

import com.p1.mobile.putong.ui.AccessTokenWebViewAct;

public final class AccessTokenResultConsumer implements Action1 {
    private final AccessTokenWebViewAct activity;

    public AccessTokenResultConsumer(AccessTokenWebViewAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object result) {
        AccessTokenWebViewAct.onAccessTokenResult(this.activity, (Pair3)result);
    }
}

/*
 * Adapts AccessTokenWebViewAct.onAccessTokenError to Action1 for one activity, and casts each
 * argument to Throwable, so any other type throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.AccessTokenWebViewAct;

public final class AccessTokenErrorConsumer implements Action1 {
    private final AccessTokenWebViewAct activity;

    public AccessTokenErrorConsumer(AccessTokenWebViewAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object error) {
        AccessTokenWebViewAct.onAccessTokenError(this.activity, (Throwable)error);
    }
}

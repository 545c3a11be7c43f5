/*
 * A shared, stateless Action1 that casts each error to Throwable and passes it to
 * AccessTokenWebViewAct.logAccessTokenError.
 */
package app.model;

import com.p1.mobile.putong.ui.AccessTokenWebViewAct;

public final class AccessTokenErrorLogger implements Action1 {
    public static final AccessTokenErrorLogger INSTANCE = new AccessTokenErrorLogger();

    @Override
    public final void call(Object error) {
        AccessTokenWebViewAct.logAccessTokenError((Throwable)error);
    }
}

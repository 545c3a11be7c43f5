/*
 * A shared, stateless Action1 that casts each value to DefaultHolder and hands it to
 * AccessTokenWebViewAct.onAccessTokenEvent.
 */
package app.model;

import com.p1.mobile.putong.ui.AccessTokenWebViewAct;

public final class AccessTokenEventConsumer implements Action1 {
    public static final AccessTokenEventConsumer INSTANCE = new AccessTokenEventConsumer();

    @Override
    public final void call(Object o) {
        AccessTokenWebViewAct.onAccessTokenEvent((DefaultHolder)o);
    }
}

/*
 * Shared stateless action that casts each emitted value to Throwable and passes it to the static
 * VipLocationHistoryAct.onRefreshError.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipLocationHistoryAct;

public final class VipLocationHistoryErrorHandler implements Action1 {
    public static final VipLocationHistoryErrorHandler INSTANCE =
            new VipLocationHistoryErrorHandler();

    @Override
    public final void call(Object obj) {
        VipLocationHistoryAct.onRefreshError((Throwable) obj);
    }
}

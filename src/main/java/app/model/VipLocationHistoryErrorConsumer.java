/*
 * Shared stateless action that casts each emitted value to Throwable and passes it to the static
 * VipLocationHistoryAct.onLoadError.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipLocationHistoryAct;

public final class VipLocationHistoryErrorConsumer implements Action1 {
    public static final VipLocationHistoryErrorConsumer INSTANCE =
            new VipLocationHistoryErrorConsumer();

    @Override
    public final void call(Object obj) {
        VipLocationHistoryAct.onLoadError((Throwable) obj);
    }
}

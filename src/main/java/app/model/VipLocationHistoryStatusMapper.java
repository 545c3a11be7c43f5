/*
 * Shared stateless mapper that casts each value to EventType2 and returns the result of
 * VipLocationHistoryAct.mapEvent for it.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipLocationHistoryAct;

public final class VipLocationHistoryStatusMapper implements Func1 {
    public static final VipLocationHistoryStatusMapper INSTANCE =
            new VipLocationHistoryStatusMapper();

    @Override
    public final Object call(Object obj) {
        return VipLocationHistoryAct.mapEvent((EventType2) obj);
    }
}

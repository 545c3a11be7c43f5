/*
 * Shared stateless two-argument function that casts its inputs to UserProfile7 and ItemList2 and
 * returns VipLocationHistoryAct.combine's result for them.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipLocationHistoryAct;

public final class VipLocationHistoryPairMapper implements Func2 {
    public static final VipLocationHistoryPairMapper INSTANCE =
            new VipLocationHistoryPairMapper();

    @Override
    public final Object call(Object obj, Object obj2) {
        return VipLocationHistoryAct.combine((UserProfile7) obj, (ItemList2) obj2);
    }
}

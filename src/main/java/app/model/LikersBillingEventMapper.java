/*
 * Maps each EventType2 value through LikersAct.resolveBillingEvent; it holds no state, so the one
 * shared INSTANCE serves every use.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersBillingEventMapper implements Func1 {
    public static final LikersBillingEventMapper INSTANCE = new LikersBillingEventMapper();

    @Override
    public final Object call(Object value) {
        return LikersAct.resolveBillingEvent((EventType2) value);
    }
}

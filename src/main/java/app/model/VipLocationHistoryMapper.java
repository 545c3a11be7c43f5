/*
 * Mapper that casts each value to ContactInfo and returns VipLocationHistoryAct.mapContact's
 * result for it and the captured activity.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipLocationHistoryAct;

public final class VipLocationHistoryMapper implements Func1 {
    private final VipLocationHistoryAct activity;

    public VipLocationHistoryMapper(VipLocationHistoryAct act) {
        this.activity = act;
    }

    @Override
    public final Object call(Object obj) {
        return VipLocationHistoryAct.mapContact(this.activity, (ContactInfo) obj);
    }
}

/*
 * Func1 that casts its input to ContactInfo and returns what VipLocationHistoryAct.mapLocation
 * yields for it together with the DoublePair captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipLocationHistoryAct;

public final class LocationHistoryMapper implements Func1 {

    private final DoublePair owner;

    public LocationHistoryMapper(DoublePair owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(Object firstParam) {
        return VipLocationHistoryAct.mapLocation(owner, (ContactInfo) firstParam);
    }
}

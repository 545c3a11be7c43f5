/*
 * ValueHandler that keeps an activity, a ContactInfo and a UserCardView2 from construction. On
 * each call it forwards all three, plus the received value cast to GeoPlace, to
 * VipLocationHistoryAct.applyPlace. The captured arguments never change, so each item and card
 * pair needs its own instance.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipLocationHistoryAct;

public final class LocationHistoryStepHandler implements ValueHandler {

    private final VipLocationHistoryAct activity;

    private final ContactInfo item;

    private final UserCardView2 step;

    public LocationHistoryStepHandler(VipLocationHistoryAct activity,
                                      ContactInfo item,
                                      UserCardView2 step) {
        this.activity = activity;
        this.item = item;
        this.step = step;
    }

    @Override
    public final void call(Object firstParam) {
        VipLocationHistoryAct.applyPlace(activity, item, step, (GeoPlace) firstParam);
    }
}

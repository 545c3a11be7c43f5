/*
 * Action bound to one list entry. It casts each emitted value to GeoPlace and passes it to
 * VipLocationHistoryAct.onPlaceFetched. The call also carries the activity, tag string and
 * DoublePair captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipLocationHistoryAct;

public final class VipLocationHistoryItemCall implements Action1 {
    private final VipLocationHistoryAct activity;
    private final String tag;
    private final DoublePair listItem;

    public VipLocationHistoryItemCall(VipLocationHistoryAct act, String str,
                                      DoublePair pair) {
        this.activity = act;
        this.tag = str;
        this.listItem = pair;
    }

    @Override
    public final void call(Object obj) {
        VipLocationHistoryAct.onPlaceFetched(this.activity, this.tag, this.listItem, (GeoPlace) obj);
    }
}

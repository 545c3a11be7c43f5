/*
 * Callback bound to one activity that casts each received value to Pair3 and passes it to
 * PlacesListInPoiAct.onPlacesLoaded.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesListInPoiAct;

public final class PoiPairConsumer implements Action1 {
    private final PlacesListInPoiAct activity;

    @Override
    public final void call(Object pair) {
        PlacesListInPoiAct.onPlacesLoaded(activity, (Pair3) pair);
    }

    public PoiPairConsumer(PlacesListInPoiAct activity) {
        this.activity = activity;
    }
}

/*
 * Callback bound to one activity that casts each received value to EventType2 and passes it to
 * PlacesListInPoiAct.trackPageDuration.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesListInPoiAct;

public final class PoiItemConsumer implements Action1 {
    private final PlacesListInPoiAct activity;

    @Override
    public final void call(Object item) {
        PlacesListInPoiAct.trackPageDuration(activity, (EventType2) item);
    }

    public PoiItemConsumer(PlacesListInPoiAct activity) {
        this.activity = activity;
    }
}

/*
 * Error callback bound to one activity that casts the received object to Throwable and passes both
 * to PlacesListInPoiAct.onLoadError.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesListInPoiAct;

public final class PoiErrorHandler implements Action1 {
    private final PlacesListInPoiAct activity;

    @Override
    public final void call(Object error) {
        PlacesListInPoiAct.onLoadError(activity, (Throwable) error);
    }

    public PoiErrorHandler(PlacesListInPoiAct activity) {
        this.activity = activity;
    }
}

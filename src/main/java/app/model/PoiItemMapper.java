/*
 * Mapping function bound to one activity that casts its input to PlaceState and returns
 * PlacesListInPoiAct.requestPlaceCards's result for it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesListInPoiAct;

public final class PoiItemMapper implements Func1 {
    private final PlacesListInPoiAct activity;

    @Override
    public final Object call(Object item) {
        return PlacesListInPoiAct.requestPlaceCards(activity, (PlaceState) item);
    }

    public PoiItemMapper(PlacesListInPoiAct activity) {
        this.activity = activity;
    }
}

/*
 * An RxJava action that holds one PlacesInfoAct and passes each emitted List, together with that
 * activity, to PlacesInfoAct.updateList.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesInfoAct;

import java.util.List;

public final class PlacesInfoListCallback implements Action1 {

    private final PlacesInfoAct placesInfoAct;

    public PlacesInfoListCallback(final PlacesInfoAct placesInfoAct) {
        this.placesInfoAct = placesInfoAct;
    }

    @Override
    public void call(final Object o) {
        PlacesInfoAct.updateList(this.placesInfoAct, (List)o);
    }
}

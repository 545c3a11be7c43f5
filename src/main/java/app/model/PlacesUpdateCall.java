/*
 * An RxJava action bound to one PlacesFrag that passes each emitted PlayerStats, together with
 * that fragment, to PlacesFrag.onPlacesUpdate.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;

public final class PlacesUpdateCall implements Action1 {

    private final PlacesFrag placesFrag;

    public PlacesUpdateCall(final PlacesFrag placesFrag) {
        this.placesFrag = placesFrag;
    }

    @Override
    public void call(final Object o) {
        PlacesFrag.onPlacesUpdate(this.placesFrag, (PlayerStats)o);
    }
}

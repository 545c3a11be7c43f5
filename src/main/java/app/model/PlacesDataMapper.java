/*
 * Stateless dWL that casts its input to EventType2 and returns the result of PlacesFrag.mapEvent
 * for it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;

public final class PlacesDataMapper implements dWL {
    public static final PlacesDataMapper INSTANCE = new PlacesDataMapper();

    @Override
    public final Object ˋᶥ(Object o) {
        return PlacesFrag.mapEvent((EventType2) o);
    }
}

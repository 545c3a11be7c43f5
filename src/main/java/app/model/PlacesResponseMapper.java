/*
 * Stateless dWL that casts its input to PlayerStats and returns the result of PlacesFrag.mapStats.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;

public final class PlacesResponseMapper implements dWL {
    public static final PlacesResponseMapper INSTANCE = new PlacesResponseMapper();

    @Override
    public final Object ˋᶥ(Object o) {
        return PlacesFrag.mapStats((PlayerStats) o);
    }
}

/*
 * dWB callback that casts each received value to UserProfile7 and passes it with the fragment to
 * PlacesFrag.onUserProfile.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;

public final class PlacesItemHandler implements dWB {
    private final PlacesFrag places;

    public PlacesItemHandler(PlacesFrag places) {
        this.places = places;
    }

    @Override
    public final void call(Object o) {
        PlacesFrag.onUserProfile(this.places, (UserProfile7) o);
    }
}

/*
 * A stateless mapping function, shared through INSTANCE, that turns each EventType2 into whatever
 * PlacesFrag.mapPlacesInfo returns.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;

public final class PlacesInfoMapFunc implements Func1 {

    public static final PlacesInfoMapFunc INSTANCE = new PlacesInfoMapFunc();

    @Override
    public Object call(final Object o) {
        return PlacesFrag.mapPlacesInfo((EventType2)o);
    }
}

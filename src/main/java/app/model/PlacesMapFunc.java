/*
 * A stateless mapping function, shared through INSTANCE, that casts each value to EventType2 and
 * returns PlacesFrag.mapPlaces of it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;

public final class PlacesMapFunc implements Func1 {

    public static final PlacesMapFunc INSTANCE = new PlacesMapFunc();

    @Override
    public Object call(final Object o) {
        return PlacesFrag.mapPlaces((EventType2)o);
    }
}
